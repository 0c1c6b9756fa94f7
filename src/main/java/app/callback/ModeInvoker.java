/*
 * Defers a call on a callback together with an int value. On invoke, mode 0 goes to a_2.k and any
 * other mode to a_2.m, each with the given object cast to b_2.
 */
package app.callback;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

public final class ModeInvoker implements p_2.a_2 {
    public final int mode;
    public final b_2.a_2 callback;
    public final int value;

    /**
     * The parameters come in the order callback, value, mode.
     */
    public ModeInvoker(b_2.a_2 callback, int value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.mode;
        b_2.a_2 callback = this.callback;
        int value = this.value;
        switch (mode) {
            case 0:
                a_2.k(callback, value, (b_2) obj);
                return;
            default:
                a_2.m(callback, value, (b_2) obj);
                return;
        }
    }
}
