package callbacks;

import android.os.Handler;

/**
 * A Handler callback, passed to app.suppression.MessageHandler: handleMessage returns true when
 * it has handled the message, so the handler does not handle it again.
 */
public interface MessageCallback extends Handler.Callback {}
