/*
 * Wraps one owner object that each method casts to its own type. The owner can be an eval entry
 * whose source value is set on a sink, a callback forwarded to a_2.catch_, or an e.p_2 that
 * converts a time in microseconds.
 */
package app.callback;

import app.eval.EvalResult;
import app.eval.EvalSnapshot;
import app.eval.EvalState;

import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.l.p_2;

public final class TimeCallback implements p_2.a_2, a_2.d_2, EvalSnapshot.EvalContext {
    public final Object owner;

    public TimeCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void applyTo(EvalState.Sink sink) {
        sink.setValue(((EvalResult.Entry) this.owner).source.value);
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.catch_((b_2.a_2) this.owner, (b_2) obj);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.owner).a(timeUs);
    }
}
