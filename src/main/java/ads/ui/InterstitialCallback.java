/*
 * Full-screen callback for a Google interstitial loaded through AdManager.Owner. It clears the
 * manager's interstitial after dismissal or a show failure, reloads after dismissal, and records
 * clicks in preferences.
 */
package ads.ui;

import ads.callback.AdMobFallbackCallback;
import ads.dialog.AdManagerSetupCallback;
import ads.dialog.ApiStorageCallback;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final AdManager.Owner owner;

    public InterstitialCallback(AdManager.Owner owner) {
        this.owner = owner;
    }


    @Override
    public void onAdDismissedFullScreenContent() {

        AdManager adManager = owner.manager;
        adManager.interstitialAd = null;

        // With reload true, a stored SafeInterstitialAdMob flag stops the reload. With reload
        // false, the same unit is always reloaded, still with reload false. Example: after a click
        // with reload true, the method returns without loading.
        if (owner.reload) {
            if (owner.manager.preferences.preferences.getBoolean("SafeInterstitialAdMob", false)) {
                return;
            }
            owner.manager.loadInterstitial(owner.adUnitId, true);
        } else {
            owner.manager.loadInterstitial(owner.adUnitId, false);
        }
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        // Same fallback as Owner.onAdFailedToLoad; fallbackCallback must be an
        // AdManagerSetupCallback or the cast throws.
        AdMobFallbackCallback fallbackCallback = owner.manager.fallbackCallback;
        if (fallbackCallback != null) {
            // Hand the request over to the setup callback's own loader
            AdManagerSetupCallback adManagerSetupCallback = (AdManagerSetupCallback) fallbackCallback;
            ads.dialog.AdManager.failureCallback = true;
            ads.dialog.AdManager setupManager = adManagerSetupCallback.outer;
            setupManager.facebookAds.loadInterstitial(setupManager.storage.preferences.getString("FBI_Storage", "0"));
            ApiStorageCallback fullScreenListener = new ApiStorageCallback(adManagerSetupCallback);
            setupManager.facebookAds.interstitialFailureListener = fullScreenListener;
        }

        owner.manager.interstitialAd = null;
    }


    @Override
    public void onAdClicked() {
        super.onAdClicked();
        SharedPreferences.Editor editor = owner.manager.preferences.editor;
        // This persisted flag is what later stops reload-mode reloads in
        // onAdDismissedFullScreenContent.
        editor.putBoolean("SafeInterstitialAdMob", true);
        editor.apply();
    }
}
