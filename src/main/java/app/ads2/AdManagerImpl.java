package app.ads2;

import com.google.android.gms.ads.internal.client.zzbu;

/**
 * The ad manager an ad client hands out through getAdManager (AdClientStub holds one).
 */
public final class AdManagerImpl implements zzbu {
    public AdManagerImpl() {
    }
}
