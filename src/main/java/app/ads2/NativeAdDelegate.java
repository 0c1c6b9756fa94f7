package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzcs;
import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;
import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

import wrapper.CallbackPayload;

/**
 * A unified native ad served over binder: its assets (texts, images, icon, media), the user's
 * clicks and touches, and its listeners. UnifiedNativeAdStub dispatches each transaction to these
 * methods, so every stub is one of these.
 */
public abstract class NativeAdDelegate extends UnifiedNativeAdStub {
    /** The ad's id, handed out as is by transaction 12. */
    public String id;

    public abstract String getHeadline();

    public abstract List getImages();

    public abstract String getBody();

    public abstract CallbackBinder getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract double getStarRating();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract zzdq getMediaContent();

    public abstract void recordImpression();

    public abstract AttributionInfo getAttribution();

    public abstract void reportClick(Bundle bundle);

    public abstract boolean handleTouch(Bundle bundle);

    public abstract void reportTouchEvent(Bundle bundle);

    public abstract CallbackPayload getAdChoicesContent();

    public abstract CallbackPayload getMediaView();

    public abstract Bundle getExtras();

    public abstract void setUnconfirmedClickListener(ICallbackListener listener);

    public abstract void cancelUnconfirmedClick();

    public abstract List getAvailableAssets();

    public abstract boolean hasVideoContent();

    public abstract void setListener(zzcw listener);

    public abstract void setCallback(zzcs callback);

    public abstract void destroy();

    public abstract void performClick();

    public abstract AdVideoControls getVideoControls();

    public abstract boolean isCustomClickAllowed();

    public abstract zzdn getAdResponse();

    public abstract void setVideoController(zzdg videoController);
}
