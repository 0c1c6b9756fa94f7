/*
 * Both constructors build the same base from Yo.extends_(); the int argument is ignored.
 */
package app.ads2;

import com.google.android.gms.internal.ads.Yo;
import com.google.android.gms.internal.ads.bE;

public final class SignalBuilder extends bE implements BuilderBase {
    public SignalBuilder() {
        super(Yo.extends_());
    }

    public SignalBuilder(int i) {
        super(Yo.extends_());
    }
}
