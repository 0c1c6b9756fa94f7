/*
 * Client type with two constructors that both pass the same value from dg.extends_() to the bE
 * superclass.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.dg;

public final class DefaultApiClient extends bE {

    public DefaultApiClient() {
        super(dg.extends_());
    }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public DefaultApiClient(int unused) {
        super(dg.extends_());
    }

}
