/*
 * Maps an input to an ad id signal, with the behaviour chosen by caseId. Case 0 treats source as
 * an adapter name, logs an error and yields null. Any other case treats source as an AdIdFetcher
 * and the input as an AdvertisingIdClient.Info. It may fetch an ExpiringToken through an
 * AdIdClientWrapper, then wraps the info and the token in an AdIdSignal. The fetcher's adsEnabled
 * field decides which flag gates the fetch, and the fetch timeout comes from ADID_TIMEOUT_FLAG.
 */
package app.ads2;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;

public final class AdIdSignalFunction implements Mapper
{
    /**
     * Selects the branch in apply: 0 for the error-logging path, any other value for the ad id
     * path. It also decides what type source is cast to.
     */
    public final int caseId;
    public final Object source;

    @Override
    public final Object apply(final Object o) {
        switch (this.caseId) {
            case 0: {
                final String adapterName = (String)this.source;
                AdLog.logErrorLong("Error calling adapter: ".concat(String.valueOf(adapterName)));
                return null;
            }
            default: {
                final AdIdFetcher adIdInfoSignalSource = (AdIdFetcher)this.source;
                final AdvertisingIdClient.Info info = (AdvertisingIdClient.Info)o;
                // Starts as an empty token, so the signal still carries a token when both flags
                // are off or the fetch fails.
                ExpiringToken expiringToken = new ExpiringToken();
                // The paid ad id is fetched only when the flag for the current mode is on.
                if ((!adIdInfoSignalSource.adsEnabled && (Boolean) zzba.zzc().get(AdConstants.ADID_V1_FLAG))
                        || (adIdInfoSignalSource.adsEnabled && (Boolean) zzba.zzc().get(AdConstants.ADID_V2_FLAG))) {
                    try {
                        final AdIdClientWrapper provide = AdIdClientFactory.create(adIdInfoSignalSource.context);
                        final String id = info.getId();
                        final String packageName = adIdInfoSignalSource.context.getPackageName();
                        final LongFlag adid_TIMEOUT_FLAG = AdConstants.ADID_TIMEOUT_FLAG;
                        final long longValue = (Long) zzba.zzc().get(adid_TIMEOUT_FLAG);
                        final boolean debugMode = adIdInfoSignalSource.debugMode;
                        // The fetch runs while holding the AdIdClientFactory class lock, so
                        // concurrent apply calls fetch one at a time.
                        synchronized (AdIdClientFactory.class) {
                            expiringToken = provide.fetch(id, packageName, longValue, debugMode);
                        }
                    }
                    catch (IOException | IllegalArgumentException ex) {
                        // I/O and argument failures are reported and the token is reset to empty,
                        // so apply returns a signal instead of throwing.
                        zzt.zzo().reportException("AdIdInfoSignalSource.getPaidV1", ex);
                        expiringToken = new ExpiringToken();
                    }
                }
                return new AdIdSignal(info, null, expiringToken);
            }
        }
    }

    public AdIdSignalFunction(final Object o, final int caseId) {
        this.caseId = caseId;
        this.source = o;
    }
}
