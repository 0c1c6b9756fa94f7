// Stand-in for Facebook Audience Network's NativeAdBase: no network; a load with a placement id
// answers loaded (with plain texts), an empty id answers an AdError.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private boolean loaded;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        final AdError error = AdError.checkPlacementId(placementId);
        final NativeAdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = error == null;
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.onAdLoaded(this);
                listener.onMediaDownloaded(this);
            } else {
                listener.onError(this, error);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdHeadline() {
        return "Facebook test ad";
    }

    public String getAdBodyText() {
        return "A native ad from the Audience Network stand-in.";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    /** Drops the views of an earlier render; the stand-in registers none. */
    public void unregisterView() {
    }

    @Override
    public void destroy() {
        loaded = false;
    }

    public enum MediaCacheFlag {
        NONE,
        ALL
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
