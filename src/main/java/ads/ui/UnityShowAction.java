/*
 * Loading-dialog completion action that optionally starts the next activity, finishing the current
 * one when finishAfter is true, then shows the Unity Ads placement on the owner's activity. Show
 * events go to a listener that ignores every one of them.
 */
package ads.ui;

import android.content.Intent;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import ads.dialog.AdLoadingDialog;

public final class UnityShowAction implements AdLoadingDialog.OnLoadCompleteListener {
    public final UnityBanner owner;
    public final Intent intent;
    public final boolean finishAfter;
    public final String placementId;

    public UnityShowAction(UnityBanner owner, Intent intent, boolean finishAfter, String placementId) {
        this.owner = owner;
        this.intent = intent;
        this.finishAfter = finishAfter;
        this.placementId = placementId;
    }

    @Override
    public void onComplete() {
        if (intent != null) {
            owner.activity.startActivity(intent);
            if (finishAfter) {
                owner.activity.finish();
            }
        }
        // The placement is shown even when intent is null, using default UnityAdsShowOptions.
        UnityAds.show(owner.activity, placementId, new UnityAdsShowOptions(), new UnityShowListener());
    }

    public static final class UnityShowListener implements IUnityAdsShowListener {
        public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
        }

        public void onUnityAdsShowStart(String str) {
        }

        public void onUnityAdsShowClick(String str) {
        }

        public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        }
    }
}
