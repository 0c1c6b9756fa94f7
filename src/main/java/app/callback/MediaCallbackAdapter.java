/*
 * Wraps one delegate object and serves four callback interfaces, casting the delegate to a
 * different type in each: an eval snapshot, a state holder, a b_2.a_2 listener or a d_2. Only the
 * methods matching the delegate's actual type can succeed; the others throw ClassCastException.
 */
package app.callback;

import android.os.Bundle;

import app.eval.EvalCallbacks;
import app.eval.EvalResult;
import app.eval.EvalTask;
import app.listener.BundleListener;
import app.state.StateHolder;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p_2;

public final class MediaCallbackAdapter implements p_2.a_2, EvalCallbacks.StatusListener, i_2.a_2, BundleListener {
    public final Object delegate;

    @Override
    public void onStatusUpdate(EvalTask.Handle handle) {
        // The value is read but not used.
        int status = ((EvalResult.EvalSnapshot) this.delegate).source.status;
        handle.advance();
    }

    @Override
    public void onBundle(Bundle bundle) {
        ((StateHolder) this.delegate).target.restoreState(bundle);
    }

    public MediaCallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void invoke(Object player) {
        a_2.implements_((b_2.a_2) this.delegate, (b_2) player);
    }

    @Override
    public void releaseOutputBuffer(i_2 outputBuffer) {
        ((d_2) this.delegate).a((k_2) outputBuffer);
    }
}
