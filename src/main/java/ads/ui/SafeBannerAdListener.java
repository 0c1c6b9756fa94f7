/*
 * Handles AdMob banner events for an AdManager host. A load moves bannerView into nativeLayout and
 * hides the shimmer. A failure shows the shimmer and, when showCallback is set, starts a Facebook
 * banner. A click saves the SafeBannerAdMob flag.
 */
package ads.ui;

import ads.admob.AdMobBannerFailureListener;
import ads.dialog.AdManager;
import ads.dialog.BannerStorageCallback;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SafeBannerAdListener extends AdListener {

    public final ads.ui.AdManager host;

    public SafeBannerAdListener(ads.ui.AdManager host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        try {
            if (host.bannerView != null) {
                // Detached from any old parent first, since a View takes only one parent.
                if (host.bannerView.getParent() != null) {
                    ((ViewGroup) host.bannerView.getParent()).removeView(host.bannerView);
                }
                host.shimmerLayout.setVisibility(View.GONE);
                host.nativeLayout.setVisibility(View.VISIBLE);
                host.nativeLayout.removeAllViews();
                host.nativeLayout.addView(host.bannerView);
                host.nativeLayout.invalidate();
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        AdMobBannerFailureListener locationRef = host.showCallback;
        if (locationRef != null) {
            // Fall back to the Facebook banner using the stored placement id
            AdManager.AdHostBinding binding = (AdManager.AdHostBinding) locationRef;
            // showCallback must be an AdManager.AdHostBinding. The placement id is read from
            // FBB_Storage, defaulting to "0". The failure listener is set after loadBanner, and
            // FacebookAds reads it only when its onError runs.
            AdManager manager = binding.manager;
            manager.facebookAds.loadBanner(manager.storage.preferences.getString("FBB_Storage", "0"));
            BannerStorageCallback callback = new BannerStorageCallback(binding);
            manager.facebookAds.bannerFailureListener = callback;
        }
        host.shimmerLayout.setVisibility(View.VISIBLE);
        host.nativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        SharedPreferences.Editor editor = host.preferences.editor;
        editor.putBoolean("SafeBannerAdMob", true);
        editor.apply();
    }

    @Override public void onAdClosed() { super.onAdClosed(); }
}
