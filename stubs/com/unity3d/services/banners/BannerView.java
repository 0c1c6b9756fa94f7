// Stand-in for Unity Ads' banner BannerView: no network; a load with a placement id, once Unity Ads
// is initialised, answers loaded (the view shows a plain "test banner" text); otherwise it fails.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

/**
 * Unlike Unity's BannerView, this stub ignores the size it is given and never reports a click or
 * leaving the application. load() checks initialisation and the placement id when it is called,
 * not when its callback runs.
 */
public class BannerView extends RelativeLayout {
    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean ok = UnityAds.isInitialized() && placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText("Unity test banner");
                text.setTextColor(Color.DKGRAY);
                text.setGravity(Gravity.CENTER);
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onBannerLoaded(this);
            } else {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No banner for this placement: Unity Ads is not initialized or the placement ID is empty."));
            }
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
