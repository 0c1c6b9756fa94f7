/*
 * Defers one of two listener calls until a player object arrives through invoke, choosing the call
 * by the kind fixed at construction. Kind 0 casts the payload to Exception for a_2.g; every other
 * kind casts it to o_2 for a_2.while_.
 */
package app.callback;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;

public final class ErrorDispatcher implements p_2.a_2 {
    public final int kind;
    public final b_2.a_2 listener;
    public final Object payload;

    public ErrorDispatcher(b_2.a_2 listener, Object payload, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object player) {
        int kind = this.kind;
        b_2.a_2 listener = this.listener;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                a_2.g(listener, (Exception) payload, (b_2) player);
                return;
            default:
                a_2.while_(listener, (o_2) payload, (b_2) player);
        }
    }
}
