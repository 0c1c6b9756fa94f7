/*
 * Posts a DispatchRunnable carrying this poster and the given event to the handler.
 */
package app.ads2;

import android.os.Handler;

public final class SafeHandlerPoster {
    public final Handler handler;
    public final Marker2 callback;
    
    public final void dispatchEvent(PendingEvent event) {
        synchronized (event) {
        }
        Handler handler2 = this.handler;
        // When there is no handler the call returns without posting, so the event is dropped.
        if (handler2 == null) {
	    return;
        }
        Handler handler3 = this.handler;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, event, 8);
        handler3.post((Runnable)dispatchRunnable);
    }
    
    public SafeHandlerPoster(Handler handler, SessionState state) {
        this.handler = handler;
        this.callback = state;
    }
}
