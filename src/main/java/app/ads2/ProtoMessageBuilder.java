/*
 * Both constructors, with or without the int, pass pO.default_() to the bE superclass; the class
 * is also typed as BuilderBase.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.pO;

public final class ProtoMessageBuilder extends bE implements BuilderBase {
    public ProtoMessageBuilder() {
        super(pO.default_());
    }

    public ProtoMessageBuilder(int i) {
        super(pO.default_());
    }
}
