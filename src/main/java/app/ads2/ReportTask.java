/*
 * Runnable that sends event 1008 with a new EventInvocation through the session manager of the
 * owner's listener, stamped with the manager's current event time; the constructor keeps only the
 * owner.
 */
package app.ads2;

public final class ReportTask implements Runnable {
    public final HandlerPoster owner;

    @Override
    public final void run() {
        HandlerPoster handlerPoster = this.owner;
        handlerPoster.getClass();
        int sdkInt = ConfigConstants.sdkInt;
        SessionManager sessionManager = ((SessionState) handlerPoster.listener).player.sessionManager;
        sessionManager.sendEvent(sessionManager.currentEventTime(), 1008, new EventInvocation());
    }

    public ReportTask(HandlerPoster handlerPoster, String str, long j, long j2) {
        this.owner = handlerPoster;
    }
}
