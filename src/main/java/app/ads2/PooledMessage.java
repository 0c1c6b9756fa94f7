/*
 * Wraps one Message: sendAndRelease delivers it, drops the reference and offers this wrapper back
 * to the shared HandlerMessenger pool.
 */
package app.ads2;

import android.os.Message;

import java.util.ArrayList;

public final class PooledMessage {
    public Message message;

    public final void sendAndRelease() {
        Message m = message;
        // Fails with NullPointerException before sending if no message was set.
        m.getClass();
        m.sendToTarget();
        message = null;
        ArrayList pool = HandlerMessenger.messagePool;
        synchronized (pool) {
            // Keep at most 50 instances for reuse.
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }

    public PooledMessage() {
    }

    public PooledMessage(int i) {
    }
}
