/*
 * Both constructors pass the result of lm.finally_() to the superclass, and the int given to the
 * second constructor is not used.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.lm;

public final class DefaultBuilder
        extends bE
        implements BuilderBase {
    public DefaultBuilder() {
        super(lm.finally_());
    }

    public DefaultBuilder(int ignored) {
        super(lm.finally_());
    }
}
