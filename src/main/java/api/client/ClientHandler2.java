/*
 * Handles a ClientOwner's delayed messages on the given looper, taking the owner's lock for each
 * step so it cannot interleave with other work on the owner.
 */
package api.client;

import android.os.Looper;
import android.os.Message;

import app.server.auth.ConcurrencyUtils;

/**
 * The handler of a ClientOwner: message 1 ends resuming after the timeout, message 2 reconnects
 * after the retry delay.
 */
public final class ClientHandler2 extends ConcurrencyUtils.CallbackHandler {
    public final client.ClientOwner owner;

    public ClientHandler2(client.ClientOwner owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            // Starts a connection only when stopResuming reports true; otherwise the message has
            // no effect.
            case 1:
                owner.lock.lock();
                try {
                    if (owner.stopResuming()) {
                        owner.startConnection();
                    }
                } finally {
                    owner.lock.unlock();
                }
                return;
            // Reconnects only while the owner is still resuming, so a retry that arrives after
            // resuming ended is ignored.
            case 2:
                owner.lock.lock();
                try {
                    if (owner.resuming) {
                        owner.startConnection();
                    }
                } finally {
                    owner.lock.unlock();
                }
                return;
            default:
                return;
        }
    }
}
