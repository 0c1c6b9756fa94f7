package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.ArrayList;

/**
 * The fixed provider of the experiment ids that the flag registry holds (ClientInfoProvider's
 * staticSource). Each get() reads them again, so it follows the flag values in force at that time.
 */
public final class Platform implements Supplier {
    public static final Platform DEFAULT = new Platform();

    private Platform() {
    }

    @Override
    public final ArrayList<String> get() {
        return zzba.zza().get();
    }
}
