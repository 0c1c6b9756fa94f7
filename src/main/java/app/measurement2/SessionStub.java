package app.measurement2;

import app.server.auth.Preconditions;

/**
 * Session bookkeeping of the upload side: remembers when the current session of each app started.
 */
public final class SessionStub {
    public final Checks checks;
    public final java.util.HashMap sessionStarts = new java.util.HashMap();

    public SessionStub(Checks checks) {
        Preconditions.checkNotNull(checks);
        this.checks = checks;
    }

    public final void startSession(String appId, long timestamp) {
        this.sessionStarts.put(appId, Long.valueOf(timestamp));
    }

    public final Long getSessionStart(String appId) {
        return (Long) this.sessionStarts.get(appId);
    }
}
