/*
 * Holds one static TU instance, created once from TU.F() when the class loads.
 */
package app.ads2;

import com.google.android.gms.internal.ads.TU;

public final class SharedConstants {
    public static final TU defaultInstance = TU.F();
}
