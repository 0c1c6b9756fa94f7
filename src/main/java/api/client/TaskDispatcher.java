package api.client;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Work run on the client executor once a client connected (kind 0): the notifications about
 * Google Play services being unavailable are cancelled.
 */
public final class TaskDispatcher implements Runnable {
    public final ClientConnectingState state;
    public final int kind;

    public TaskDispatcher(ClientConnectingState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            NotificationManager nm = (NotificationManager) state.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(10436);
            }
        }
    }
}
