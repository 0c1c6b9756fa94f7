/*
 * Wraps a Handler so that callers obtain a PooledMessage holding a Handler Message, then hand it
 * to sendAndRecycle. That method posts the message at the front of the queue and returns the
 * holder to a static pool shared by every instance. The pool is locked on the list itself and
 * holds at most 50 holders.
 */
package app.ads2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Sends handler messages, reusing message holders from a pool of up to 50.
 */
public final class HandlerMessenger implements MessageSink {
    public final Handler handler;
    public static final ArrayList messagePool = new ArrayList(50);

    public final PooledMessage obtainMessage(int what, Object payload) {
        PooledMessage pooled = obtainPooledMessage();
        pooled.message = handler.obtainMessage(what, payload);
        return pooled;
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendAndRecycle(PooledMessage pooled) {
        Message message = pooled.message;
        Objects.requireNonNull(message);
        boolean sent = handler.sendMessageAtFrontOfQueue(message);
        // Clearing the message before pooling keeps a reused holder from carrying a Message that
        // was already sent; the caller must not touch the holder afterwards.
        pooled.message = null;

        synchronized (messagePool) {
            if (messagePool.size() < 50) {
                messagePool.add(pooled);
            }
            return sent;
        }
    }

    public static PooledMessage obtainPooledMessage() {
        synchronized (messagePool) {
            return messagePool.isEmpty()
                    ? new PooledMessage(0)
                    : (PooledMessage) messagePool.remove(messagePool.size() - 1);
        }
    }

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }
}
