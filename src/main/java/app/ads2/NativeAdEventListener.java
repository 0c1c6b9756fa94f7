package app.ads2;

import com.google.android.gms.internal.ads.AI;

/**
 * Told of a shown ad's events: impression, failure and metadata (each with the ad's event data),
 * shown and unloaded, visibility changes and video muting.
 */
public interface NativeAdEventListener {
    void onAdImpression(AI metadata);

    void onAdFailed(AI event);

    void onAdMetadata(AI event);

    void onAdShown();

    void onAdUnload();

    void onAdVisibility(boolean visible);

    void onVideoMute(boolean muted);
}
