/*
 * Both constructors, with or without the int, pass zo.interface_() to the bE superclass; the class
 * is also typed as BuilderBase.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.zo;

public final class ProtoRecordBuilder extends bE implements BuilderBase {
    public ProtoRecordBuilder() {
        super(zo.interface_());
    }

    public ProtoRecordBuilder(int i) {
        super(zo.interface_());
    }
}
