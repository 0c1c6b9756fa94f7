/*
 * Loading-dialog completion action that optionally opens the next activity, finishing the current
 * one when asked, then shows an ironSource interstitial.
 */
package ads.ui;

import android.content.Intent;

import com.ironsource.mediationsdk.IronSource;

import ads.dialog.AdLoadingDialog;

public final class IronSourceInterstitialAction implements AdLoadingDialog.OnLoadCompleteListener {
    public final IronSourceBanner banner;
    public final Intent intent;
    public final boolean finishAfter;

    public IronSourceInterstitialAction(IronSourceBanner banner, Intent intent, boolean finishAfter) {
        this.banner = banner;
        this.intent = intent;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onComplete() {
        if (intent != null) {
            IronSourceBanner banner = this.banner;
            banner.activity.startActivity(intent);
            if (finishAfter) {
                banner.activity.finish();
            }
        }
        // The interstitial is requested even when intent is null.
        IronSource.showInterstitial();
    }
}
