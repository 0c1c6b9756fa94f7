/*
 * Defers a call on a callback. On invoke, mode 0 runs a_2.abstract_ and any other mode runs
 * a_2.goto_, both with the given object cast to b_2.
 */
package app.callback;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

public final class SwitchRunner implements p_2.a_2 {
    public final int mode;
    public final b_2.a_2 callback;

    public SwitchRunner(b_2.a_2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.mode;
        b_2.a_2 callback = this.callback;
        switch (mode) {
            case 0:
                a_2.abstract_(callback, (b_2) obj);
                return;
            default:
                a_2.goto_(callback, (b_2) obj);
                return;
        }
    }
}
