/*
 * Handles AdMob native ad events for an AdManager host. A click writes SafeNativeAdMob as true
 * through the host's preferences editor. A load failure calls the host's failureCallback when one
 * is set.
 */
package ads.ui;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SafeNativeAdListener extends AdListener {

    public final AdManager host;

    public SafeNativeAdListener(AdManager host) {
        this.host = host;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        SharedPreferences.Editor editor = host.preferences.editor;
        editor.putBoolean("SafeNativeAdMob", true);
        editor.apply();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        if (host.failureCallback != null) host.failureCallback.onFailure();
    }
}
