package app.ads2;

import android.os.Bundle;
import android.view.View;

import app.wrapper.ContextWrapper2;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import wrapper.CallbackPayload;

/**
 * The local IUnifiedNativeAdMapper binder of a mediation adapter's native ad: it answers the
 * transactions NativeAdMapperStub decodes from the adapter's UnifiedNativeAdMapper. Image assets
 * go out as NativeImage binders, views and objects wrapped in a ContextWrapper2.
 */
public final class NativeAdMapperAdapter extends NativeAdMapperStub {
    public final UnifiedNativeAdMapper mapper;

    public NativeAdMapperAdapter(UnifiedNativeAdMapper mapper) {
        this.mapper = mapper;
    }

    /** An image asset as a binder; null for no image. */
    public static NativeImage toNativeImage(NativeAd.Image image) {
        if (image == null) {
            return null;
        }
        return new NativeImage(image.getDrawable(), image.getUri(), image.getScale(), image.zza(), image.zzb());
    }

    /** The headline (code 2). */
    public final String zzs() {
        return this.mapper.getHeadline();
    }

    /** The images (code 3), each as a NativeImage; an empty list when the mapper has none. */
    public final List zzv() {
        List<NativeAd.Image> images = this.mapper.getImages();
        ArrayList list = new ArrayList();
        if (images != null) {
            for (NativeAd.Image image : images) {
                list.add(toNativeImage(image));
            }
        }
        return list;
    }

    /** The body text (code 4). */
    public final String zzq() {
        return this.mapper.getBody();
    }

    /** The icon (code 5); null when the mapper has none. */
    public final CallbackBinder zzl() {
        return toNativeImage(this.mapper.getIcon());
    }

    /** The call to action (code 6). */
    public final String zzr() {
        return this.mapper.getCallToAction();
    }

    /** The advertiser (code 7). */
    public final String zzp() {
        return this.mapper.getAdvertiser();
    }

    /** The star rating (code 8), -1 when the mapper gives none. */
    public final double zze() {
        Double starRating = this.mapper.getStarRating();
        if (starRating == null) {
            return -1.0d;
        }
        return starRating.doubleValue();
    }

    /** The store (code 9). */
    public final String getStore() {
        return this.mapper.getStore();
    }

    /** The price (code 10). */
    public final String zzt() {
        return this.mapper.getPrice();
    }

    /**
     * The video controller binder (code 11). The VideoController stand-in carries no binder, so
     * there is none to hand out.
     */
    public final zzdq zzj() {
        return null;
    }

    /** The AdChoices view, wrapped (code 13); null when the mapper has none. */
    public final CallbackPayload zzm() {
        View adChoicesContent = this.mapper.getAdChoicesContent();
        if (adChoicesContent == null) {
            return null;
        }
        return new ContextWrapper2<>(adChoicesContent);
    }

    /** The media content, wrapped (code 14); null when the mapper has none. */
    public final CallbackPayload zzn() {
        Object mediaContent = this.mapper.zza();
        if (mediaContent == null) {
            return null;
        }
        return new ContextWrapper2<>(mediaContent);
    }

    /** The mapper itself, wrapped (code 15), for callers of this process that unwrap it. */
    public final CallbackPayload zzo() {
        return new ContextWrapper2<>(this.mapper);
    }

    /** The adapter's extras (code 16). */
    public final Bundle zzi() {
        return this.mapper.getExtras();
    }

    /** Whether the adapter records impressions itself (code 17). */
    public final boolean zzB() {
        return this.mapper.getOverrideImpressionRecording();
    }

    /** Whether the adapter handles clicks itself (code 18). */
    public final boolean overridesClickHandling() {
        return this.mapper.getOverrideClickHandling();
    }

    /** Records an impression through the adapter (code 19). */
    public final void zzx() {
        this.mapper.recordImpression();
    }

    /** Hands a click on the wrapped view to the adapter (code 20). */
    public final void handleClick(CallbackPayload view) {
        this.mapper.handleClick((View) ContextWrapper2.unwrap(view));
    }

    /**
     * Starts tracking (code 21): the wrapped container view, then the wrapped maps of clickable
     * and non-clickable asset views by name.
     */
    public final void trackViews(CallbackPayload container, CallbackPayload clickable, CallbackPayload nonClickable) {
        HashMap clickableViews = (HashMap) ContextWrapper2.unwrap(clickable);
        HashMap nonClickableViews = (HashMap) ContextWrapper2.unwrap(nonClickable);
        this.mapper.trackViews((View) ContextWrapper2.unwrap(container), clickableViews, nonClickableViews);
    }

    /** Stops tracking the wrapped view (code 22). */
    public final void untrackView(CallbackPayload view) {
        this.mapper.untrackView((View) ContextWrapper2.unwrap(view));
    }

    /** The media content's aspect ratio (code 23). */
    public final float zzf() {
        return this.mapper.getMediaContentAspectRatio();
    }

    /** The current playback time (code 24). */
    public final float zzh() {
        return this.mapper.getCurrentTime();
    }

    /** The video duration (code 25). */
    public final float zzg() {
        return this.mapper.getDuration();
    }
}
