/*
 * Handler whose final dispatchMessage routes every message through superDispatch, so subclasses
 * can wrap dispatch by overriding that hook.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackHandler extends Handler {
    public CallbackHandler() {
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    @Override // android.os.Handler
    public final void dispatchMessage(Message msg) {
        superDispatch(msg);
    }

    public void superDispatch(Message msg) {
        super.dispatchMessage(msg);
    }
}
