/*
 * Passes the value of cR.finally_() to the base class; the int constructor ignores its argument
 * and does the same.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.cR;

public final class ProxyBufferHolder
extends bE
implements BuilderBase {
    public ProxyBufferHolder() {
        super(cR.finally_());
    }

    public ProxyBufferHolder(int i) {
        super(cR.finally_());
    }
}
