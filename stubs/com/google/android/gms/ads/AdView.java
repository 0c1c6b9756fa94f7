// Stand-in for Google Mobile Ads' banner AdView: no network; a load with an ad unit id answers
// loaded (the view then shows a plain "test banner" text), an empty id answers the SDK's error.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final LoadAdError error = AdRequest.checkAdUnitId(adUnitId);
        // Like the SDK, the answer comes later on the main thread, not inside loadAd.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText("AdMob test banner");
                text.setTextColor(Color.DKGRAY);
                text.setGravity(Gravity.CENTER);
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            if (adListener == null) {
                return;
            }
            if (error == null) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
