/*
 * Holds a listener, a payload and a kind, and on invoke forwards them with the player to one
 * static a_2 method. Kind 0 treats the payload as e_2 and calls a_2.package_. Any other value,
 * such as 1 or -1, treats it as am and calls a_2.case_, so a mismatched payload throws
 * ClassCastException.
 */
package app.callback;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

public final class ListenerDispatcher implements p_2.a_2 {
    public final int kind;
    public final b_2.a_2 listener;
    public final Object payload;

    public ListenerDispatcher(b_2.a_2 listener, Object payload, int kind) {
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
                a_2.package_(listener, (e_2) payload, (b_2) player);
                return;
            default:
                a_2.case_(listener, (am) payload, (b_2) player);
        }
    }
}
