/*
 * Android Handler bound to a given Looper, optionally with a MessageCallback; dispatchMessage is
 * overridden only to make it final and delegates unchanged.
 */
package app.suppression;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import callbacks.MessageCallback;

public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }

    public MessageHandler(Looper looper, MessageCallback callback) {
        super(looper, callback);
    }
}
