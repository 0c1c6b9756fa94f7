/*
 * Forwards each foreground-state change to the connection manager's Handler as message 1, with the
 * boolean as its object, so the handler's thread processes it.
 */
package api.client;

import android.os.Handler;

public final class BooleanMessageSender implements ForegroundTracker.ForegroundListener {
    public final ApiConnectionManager handler;

    public BooleanMessageSender(ApiConnectionManager handler) {
        this.handler = handler;
    }

    @Override
    public final void onForegroundChanged(boolean isForeground) {
        Handler messageHandler = handler.handler;
        messageHandler.sendMessage(messageHandler.obtainMessage(1, isForeground));
    }
}
