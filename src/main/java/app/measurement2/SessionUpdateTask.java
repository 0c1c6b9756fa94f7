/*
 * Hands a session update to the SessionManager: run wraps this task, with its host and start and
 * end times, in a ForegroundTask and queues it.
 */
package app.measurement2;

import app.ads2.ComponentHost;

public final class SessionUpdateTask implements Runnable {
    public final ComponentHost host;
    public final long sessionStart;
    public final long sessionEnd;

    public SessionUpdateTask(ComponentHost host, long sessionStart, long sessionEnd) {
        this.host = host;
        this.sessionStart = sessionStart;
        this.sessionEnd = sessionEnd;
    }

    @Override
    public final void run() {
        // host.component must be a MainHandlerHelper, or the cast throws ClassCastException.
        SessionManager sessionManager = ((MainHandlerHelper) host.component).app.executorComponent;
        ServiceHelper.requireCreated(sessionManager);
        // Neither time is read here; the ForegroundTask gets them through this task.
        sessionManager.execute(new ForegroundTask(this));
    }
}
