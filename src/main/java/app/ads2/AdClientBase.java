package app.ads2;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;

import wrapper.CallbackPayload;

/**
 * The calls an app-open ad client answers: its display mode, its callback, its ad manager and
 * video controller, and the paid-event and impression hooks. AdClientStub implements them.
 */
public abstract class AdClientBase {
    public AdClientBase() {
    }

    public abstract void setImmersiveMode(boolean immersiveMode);

    public abstract void setCallback(AdCallback callback);

    public abstract zzbu getAdManager();

    public abstract zzdn getVideoController();

    public abstract void onAdLoaded(zzdg adRequest);

    public abstract void onAdImpression(CallbackPayload eventId, AdListenerCallback nativeAdListener);
}
