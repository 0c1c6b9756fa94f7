/*
 * Passes the value of HV.finally_() to the base class; the int constructor ignores its argument
 * and does the same.
 */
package app.ads2;

import com.google.android.gms.internal.ads.HV;
import com.google.android.gms.internal.ads.bE;

public final class DefaultPoolHolder
extends bE
implements BuilderBase {
    public DefaultPoolHolder() {
        super(HV.finally_());
    }

    public DefaultPoolHolder(int i) {
        super(HV.finally_());
    }
}
