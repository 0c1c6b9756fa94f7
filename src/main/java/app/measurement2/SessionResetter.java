/*
 * Handles a disconnect by passing it on to the app's executorComponent SessionManager.
 */
package app.measurement2;

public class SessionResetter extends BaseComponent {
    public SessionResetter(ServiceHelper manager) {
        super(manager);
    }

    @Override
    public final void disconnect() {
        SessionManager sessionManager = app.executorComponent;
        // The session manager must already be created before disconnect is forwarded to it.
        ServiceHelper.requireCreated(sessionManager);
        sessionManager.disconnect();
    }
}
