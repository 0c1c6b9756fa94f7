/*
 * Both constructors pass the same AZ.extends_() result to the bE base, so the int argument has no
 * effect.
 */
package app.ads2;

import com.google.android.gms.internal.ads.AZ;
import com.google.android.gms.internal.ads.bE;

public final class DefaultAdRequest extends bE implements BuilderBase {

    public DefaultAdRequest() {
        super(AZ.extends_());
    }

    public DefaultAdRequest(int i) {
        super(AZ.extends_());
    }
}
