/*
 * Wraps a loaded UnifiedNativeAd as a UnifiedNativeAdMapper. The constructor copies the ad's
 * assets into the mapper and sets both override flags to true. trackViews later attaches the same
 * ad to the view that is registered.
 */
package ads.mediation;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class NativeAdMapper extends UnifiedNativeAdMapper {
    public final UnifiedNativeAd ad;

    public NativeAdMapper(UnifiedNativeAd ad) {
        this.ad = ad;
        // Each setter copies one asset straight from the ad, and none is checked for null here.
        setHeadline(ad.getHeadline());
        setImages(ad.getImages());
        setBody(ad.getBody());
        setIcon(ad.getIcon());
        setCallToAction(ad.getCallToAction());
        setAdvertiser(ad.getAdvertiser());
        setStarRating(ad.getStarRating());
        setStore(ad.getStore());
        setPrice(ad.getPrice());
        zzd(ad.zza());
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        zze(ad.getVideoController());
    }

    @Override
    public final void trackViews(View container,
                                 Map<String, View> clickableAssetViews,
                                 Map<String, View> nonclickableAssetViews) {
        // A zzg container receives the ad directly. Otherwise the container is looked up through
        // zze.zza.get, and if nothing matches, the ad stays unattached. Neither branch reads the
        // two asset maps.
        if (container instanceof zzg) {
            zzg unifiedView = (zzg) container;
            unifiedView.setNativeAd(this.ad);
            return;
        }

        zze mediaView = (zze) zze.zza.get(container);
        if (mediaView != null) {
            mediaView.setNativeAd(this.ad);
        }
    }
}
