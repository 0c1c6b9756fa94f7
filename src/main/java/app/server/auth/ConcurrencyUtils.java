package app.server.auth;

import android.os.Handler;
import android.os.Looper;

/**
 * Threading helpers of the client library.
 */
public final class ConcurrencyUtils {
    private ConcurrencyUtils() {
    }

    /**
     * A Handler bound to a given looper, optionally with a callback that handles its messages.
     * Preconditions.checkHandlerThread compares its looper with the caller's.
     */
    public static class CallbackHandler extends Handler {
        public CallbackHandler(Looper looper) {
            super(looper);
        }

        public CallbackHandler(Looper looper, Handler.Callback callback) {
            super(looper, callback);
        }
    }
}
