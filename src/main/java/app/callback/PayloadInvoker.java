/*
 * Defers a call on a callback with one payload. On invoke, mode 0 casts the payload to ak and
 * calls a_2.t; any other mode casts it to e_2 and calls a_2.final_.
 */
package app.callback;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

public final class PayloadInvoker implements p_2.a_2 {
    public final int mode;
    public final b_2.a_2 callback;
    public final Object payload;

    public PayloadInvoker(b_2.a_2 callback, Object payload, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.mode;
        b_2.a_2 callback = this.callback;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                // A payload of the wrong type for its mode throws ClassCastException here.
                a_2.t(callback, (ak) payload, (b_2) obj);
                return;
            default:
                a_2.final_(callback, (e_2) payload, (b_2) obj);
                return;
        }
    }
}
