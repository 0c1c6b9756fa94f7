/*
 * Initializable component whose initialization step does nothing; it only passes construction to
 * its superclass.
 */
package app.measurement2;

public final class CancelableTask extends InitializableComponent {
    public CancelableTask(Checks clockSource) {
        super(clockSource);
    }

    @Override
    public final void onInitialize() {
    }
}
