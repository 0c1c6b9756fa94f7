package app.measurement2;

public final class CancelableTask extends InitializableComponent {
    public CancelableTask(ClockSource clockSource) {
        super(clockSource);
    }

    @Override
    public final void onInitialize() {
    }
}
