/*
 * Subclass of bE; both constructors pass xT.extends_() to the superclass, and the int argument is
 * ignored.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.xT;

public final class DefaultRequestMessage extends bE {
    public DefaultRequestMessage(int dummy) {
        super(xT.extends_());
    }

    public DefaultRequestMessage() {
        super(xT.extends_());
    }
}
