/*
 * Forwards to one of two a_2 methods depending on which invoke overload is called. Each overload
 * casts the same two fields to different types.
 */
package app.callback;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;

public final class DualInvoker implements p_2.b_2, p_2.a_2 {
    public final Object first;
    public final Object second;

    public DualInvoker(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * In this overload first is read as a callback and second as a String.
     */
    @Override
    public final void invoke(Object obj) {
        a_2.extends_((b_2.a_2) this.first, (String) this.second, (b_2) obj);
    }

    /**
     * In this overload first is read as an a_2 and second as an an, and the flags pass through
     * unchanged.
     */
    @Override
    public final void invoke(Object obj, m_2 flags) {
        a_2.interface_((a_2) this.first, (an) this.second, (b_2) obj, flags);
    }
}
