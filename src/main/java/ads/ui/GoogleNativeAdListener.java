/*
 * Receives a loaded AdMob native ad, stores it on the AdManager host and shows it in the
 * TemplateView with the given background and call-to-action colours, hiding the shimmer.
 */
package ads.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.NativeTemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.template.TemplateStyle;

public final class GoogleNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final AdManager host;
    public final TemplateView nativeTemplate;
    public final RelativeLayout shimmer;
    public final int backgroundColor;
    public final int ctaColor;

    public GoogleNativeAdListener(AdManager host, TemplateView nativeTemplate, RelativeLayout shimmer, int backgroundColor, int ctaColor) {
        this.host = host;
        this.nativeTemplate = nativeTemplate;
        this.shimmer = shimmer;
        this.backgroundColor = backgroundColor;
        this.ctaColor = ctaColor;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // An ad that arrives while the Activity is finishing or being recreated is destroyed
            // without being shown. Otherwise the previous ad is destroyed, so the host keeps only
            // one. Any exception is dropped.
            if (host.activity.isFinishing() || host.activity.isChangingConfigurations()) {
                nativeAd.destroy();
                return;
            }
            if (host.nativeAd != null) host.nativeAd.destroy();
            host.nativeAd = nativeAd;

            TemplateStyle styles = new TemplateStyle();
            nativeTemplate.setVisibility(View.VISIBLE);
            shimmer.setVisibility(View.GONE);
            nativeTemplate.applyStyles(styles, backgroundColor, ctaColor);
            nativeTemplate.setNativeAd(nativeAd);
        } catch (Exception ignored) {}
    }
}
