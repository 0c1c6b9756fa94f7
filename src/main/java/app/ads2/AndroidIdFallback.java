/*
 * Turns a failure into a device-identifier signal that carries no advertising-ID info, reading the
 * Android ID from the owning fetcher's context instead.
 */
package app.ads2;

import android.content.ContentResolver;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.client.zzay;

public final class AndroidIdFallback implements Mapper {
    public final AdIdFetcher owner;

    public AndroidIdFallback(AdIdFetcher adIdFetcher) {
        this.owner = adIdFetcher;
    }

    /**
     * The content of the incoming Throwable does not affect the result. When the context has no
     * ContentResolver the ID is null, and each call builds a fresh ExpiringToken.
     */
    @Override // app.ads2.Mapper
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        AdIdFetcher adIdFetcher = this.owner;
        zzay.zzb();
        ContentResolver contentResolver = adIdFetcher.context.getContentResolver();
        String str = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
        return new AdIdSignal((AdvertisingIdClient.Info) null, str, new ExpiringToken());
    }
}
