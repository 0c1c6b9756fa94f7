// Stand-in for Google Mobile Ads' UnifiedNativeAdMapper: a mediation adapter copies a native ad's
// assets into it; zzd and zze (minified names) take the media content and the video controller.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;
import java.util.Map;

public class UnifiedNativeAdMapper {
    private String headline;
    private List<NativeAd.Image> images;
    private String body;
    private NativeAd.Image icon;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String store;
    private String price;
    private Object mediaContent;
    private VideoController videoController;
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;
    private View adChoicesContent;
    private Bundle extras = new Bundle();

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final void setStore(String store) {
        this.store = store;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void zzd(Object mediaContent) {
        this.mediaContent = mediaContent;
    }

    public final void zze(VideoController videoController) {
        this.videoController = videoController;
    }

    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews,
            Map<String, View> nonclickableAssetViews) {
    }

    public final String getHeadline() {
        return headline;
    }

    public final List<NativeAd.Image> getImages() {
        return images;
    }

    public final String getBody() {
        return body;
    }

    public final NativeAd.Image getIcon() {
        return icon;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public final String getAdvertiser() {
        return advertiser;
    }

    public final Double getStarRating() {
        return starRating;
    }

    public final String getStore() {
        return store;
    }

    public final String getPrice() {
        return price;
    }

    public final View getAdChoicesContent() {
        return adChoicesContent;
    }

    public final Bundle getExtras() {
        return extras;
    }

    /** The media content given through zzd (null when none). */
    public final Object zza() {
        return mediaContent;
    }

    public final boolean getOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    public final boolean getOverrideClickHandling() {
        return overrideClickHandling;
    }

    /** Adapters that record impressions themselves override this; the base does nothing. */
    public void recordImpression() {
    }

    /** Adapters that handle clicks themselves override this; the base does nothing. */
    public void handleClick(View view) {
    }

    /** Adapters override this to stop tracking the view; the base does nothing. */
    public void untrackView(View view) {
    }

    /** Adapters with media content override these three; the base has no media (0). */
    public float getMediaContentAspectRatio() {
        return 0.0f;
    }

    public float getDuration() {
        return 0.0f;
    }

    public float getCurrentTime() {
        return 0.0f;
    }
}
