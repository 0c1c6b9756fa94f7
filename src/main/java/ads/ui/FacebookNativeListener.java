/*
 * Renders a Facebook Audience Network native ad for a FacebookAds owner once it loads. It builds
 * template attributes from buttonColor, hides the loading view, and adds the rendered view inside
 * a new NativeAdLayout in adFrame. Errors are forwarded to the owner's nativeFailureListener when
 * one is set; media, impression and click events are ignored.
 */
package ads.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.belvetor.belvetor.R;

public final class FacebookNativeListener implements NativeAdListener {
    public final FacebookAds owner;
    public final int buttonColor;
    public final RelativeLayout loadingView;
    public final FrameLayout adFrame;
    public final int layoutSize;

    public FacebookNativeListener(FacebookAds owner, int buttonColor, RelativeLayout loadingView, FrameLayout adFrame, int layoutSize) {
        this.owner = owner;
        this.buttonColor = buttonColor;
        this.loadingView = loadingView;
        this.adFrame = adFrame;
        this.layoutSize = layoutSize;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (owner.nativeFailureListener != null) {
            adError.getErrorMessage();
            owner.nativeFailureListener.onFailure();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks for any ad other than the owner's current nativeAd are dropped, so a stale
        // load cannot render over a newer one.
        if (owner.nativeAd == null || owner.nativeAd != ad) {
            return;
        }
        // Unregistering clears any earlier view registration before the ad is rendered again.
        owner.nativeAd.unregisterView();
        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes(owner.activity.getApplicationContext());
        try {
            nativeAdViewAttributes.setButtonColor(buttonColor);
            nativeAdViewAttributes.setButtonBorderColor(0);
            // As ARGB ints, 0 makes the border fully transparent and -1 makes the text opaque
            // white. Failures while setting attributes are ignored, and rendering continues.
            nativeAdViewAttributes.setButtonTextColor(-1);
        } catch (Exception ignored) {
        }
        loadingView.setVisibility(View.GONE);
        adFrame.setVisibility(View.VISIBLE);
        NativeAdLayout layout = new NativeAdLayout(owner.activity.getApplicationContext());
        LayoutInflater.from(owner.activity.getApplicationContext());
        adFrame.addView(layout);
        View render = NativeAdView.render(owner.activity.getApplicationContext(), owner.nativeAd, nativeAdViewAttributes);
        render.setBackgroundResource(R.drawable.costume_native_bg);
        // Width -1 is MATCH_PARENT; height is the native_ad_layout_size dimension in pixels.
        layout.addView(render, new ViewGroup.LayoutParams(-1, owner.activity.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.native_ad_layout_size)));
        try {
            // If rounding fails, the render keeps the plain costume_native_bg background.
            FacebookAds.applyRoundedView(owner, render, layoutSize);
        } catch (Exception unused) {
            render.setBackgroundResource(R.drawable.costume_native_bg);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
