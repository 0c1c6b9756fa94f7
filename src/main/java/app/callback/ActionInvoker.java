/*
 * Holds a callback, two an.e_2 values and an int, and on each invoke passes all four, plus the
 * given object cast to b_2, to a_2.s.
 */
package app.callback;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class ActionInvoker implements p_2.a_2 {
    public final b_2.a_2 callback;
    public final int flags;
    public final an.e_2 first;
    public final an.e_2 second;

    /**
     * The parameter order (callback, first, second, flags) differs from the order a_2.s receives
     * them in (callback, flags, first, second).
     */
    public ActionInvoker(b_2.a_2 callback, an.e_2 first, an.e_2 second, int flags) {
        this.callback = callback;
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.s(this.callback, this.flags, this.first, this.second, (b_2) obj);
    }
}
