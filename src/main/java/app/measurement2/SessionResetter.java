package app.measurement2;

public class SessionResetter extends BaseComponent {
    public SessionResetter(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final void disconnect() {
        SessionManager sessionManager = app.executorComponent;
        MeasurementManager.requireCreated(sessionManager);
        sessionManager.disconnect();
    }
}
