// Stand-in for Facebook Audience Network's banner AdView: no network; a load with a placement id
// answers loaded (the view shows a plain "test banner" text), an empty id answers an AdError.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;

    /**
     * This stub ignores adSize. The real AdView sizes the banner from it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        final AdError error = AdError.checkPlacementId(placementId);
        final AdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText("Facebook test banner");
                text.setTextColor(Color.DKGRAY);
                text.setGravity(Gravity.CENTER);
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            if (listener == null) {
                return;
            }
            // Only onAdLoaded or onError is ever reported here. The real banner also calls
            // onLoggingImpression once it is shown, and onAdClicked on taps.
            if (error == null) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, error);
            }
        });
    }

    @Override
    public void destroy() {
        removeAllViews();
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
