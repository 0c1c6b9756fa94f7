// Stand-in for AppLovin MAX's banner MaxAdView: no network; a load with an ad unit id answers
// loaded (the view shows a plain "test banner" text), an empty id answers a MaxError.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Stored but never read by this stub's load. The real SDK sends extra parameters, such as the
     * adaptive banner flag, with its ad request.
     */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void loadAd() {
        final MaxError error = MaxErrorImpl.checkAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText("AppLovin test banner");
                text.setTextColor(Color.DKGRAY);
                text.setGravity(Gravity.CENTER);
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onAdLoaded(new MaxAdImpl(adUnitId, MaxAdFormat.BANNER));
            } else {
                listener.onAdLoadFailed(adUnitId, error);
            }
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
