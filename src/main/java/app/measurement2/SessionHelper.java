package app.measurement2;

import app.server.auth.Preconditions;

/**
 * Session values kept in the preferences: the current session id and when the last session
 * started.
 */
public final class SessionHelper {
    public final AppPreferences preferences;

    public SessionHelper(AppPreferences preferences) {
        Preconditions.checkNotNull(preferences);
        this.preferences = preferences;
    }

    /** The id of the current session, 0 when none was started. */
    public final long getSessionId() {
        return this.preferences.sessionId.getValue();
    }

    public final boolean isNewSessionRequested() {
        return this.preferences.startNewSession.getValue();
    }
}
