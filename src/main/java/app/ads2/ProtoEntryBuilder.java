/*
 * Both constructors, with or without the int, pass the value of ma.extends_() to the bE
 * superclass.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.ma;

public final class ProtoEntryBuilder extends bE {
    public ProtoEntryBuilder() {
        super(ma.extends_());
    }

    public ProtoEntryBuilder(int i) {
        super(ma.extends_());
    }
}
