/*
 * Runnable that sends a code and a timestamp through the session manager reached from the poster's
 * callback. When run, it creates a message for the configured queue and sends it with type 1018
 * and a CodeEvent holding the code, timestamp and message.
 */
package app.ads2;

public final class ReportTask2 implements Runnable {
    public final int code;
    public final SafeHandlerPoster poster;
    public final long timestamp;

    public ReportTask2(int code, long timestamp, SafeHandlerPoster safeHandlerPoster) {
        this.poster = safeHandlerPoster;
        this.code = code;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SafeHandlerPoster handlerPoster = this.poster;
        // Throws NullPointerException before anything is sent if the poster is null.
        handlerPoster.getClass();
        int value = PlatformConstants.VALUE;
        // The poster's callback must be a SessionState, or this cast throws ClassCastException.
        SessionManager sessionManager = ((SessionState) handlerPoster.callback).manager.sessionManager;
        CacheKey5 message = sessionManager.createMessage(sessionManager.config.queueId);
        sessionManager.send(message, 1018, new Events.CodeEvent(this.code, this.timestamp, message));
    }
}
