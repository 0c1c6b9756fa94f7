/*
 * Adds app-open request fields to the Bundle passed to accept. Two flags gate the first two
 * fields, and the optional response object sets the last one.
 */
package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzw;

public final class AppOpenSignalsBuilder implements ValueConsumer {

    public final boolean appSwitched;
    public final zzw adResponse;
    public final SignalSettings adConfig;
    
    public AppOpenSignalsBuilder(
        final zzw lifecycle, 
        final SignalSettings l,
        final boolean key) {
        
        this.adResponse = lifecycle;
        this.adConfig = l;
        this.appSwitched = key;
    }

    @Override
    public final void accept(final Object request) {
        final Bundle settings = (Bundle) request;
        final int appOpenVersion = (Integer) zzba.zzc().get(Flags.APP_OPEN_VERSION);
        
        // Example: with the flag at 3 and minorVersion 5, "app_open_version" is set to "2"; with
        // minorVersion 2 the key is left out.
        if (adConfig.minorVersion >= appOpenVersion) {
            settings.putString("app_open_version", "2");
        }
        if ((Boolean) zzba.zzc().get(Flags.APP_SWITCHED)) {
            settings.putBoolean("app_switched", appSwitched);
        }
        
        final zzw properties = this.adResponse;
        // zza 1 maps to "p" and 2 maps to "l"; any other value, or a null response, adds no "avo"
        // key.
        if (properties != null) {
            final int zza = properties.zza;
            if (zza == 1) {
                settings.putString("avo", "p");
            } else if (zza == 2) {
                settings.putString("avo", "l");
            }
        }
    }
}
