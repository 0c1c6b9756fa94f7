/*
 * Builds an ad card in code: a vertical LinearLayout holding a headline, a body text and a
 * call-to-action button, placed full width inside this FrameLayout. applyStyles paints the card
 * and the button with rounded colour backgrounds, and setNativeAd copies the ad's texts into the
 * three views. Since one sets backgrounds and the other sets text, they can be called in either
 * order without undoing each other.
 */
package com.NativeTemplates;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.template.TemplateStyle;

/**
 * The view an AdMob native ad is shown in: headline, body and call-to-action button on a rounded
 * background. applyStyles sets the background and button colours, setNativeAd fills in the ad.
 */
public class TemplateView extends FrameLayout {
    private final LinearLayout content;
    private final TextView headline;
    private final TextView body;
    private final Button callToAction;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Padding is in raw pixels, not dp, so the gap is physically smaller on denser screens.
        content.setPadding(24, 24, 24, 24);
        headline = new TextView(context);
        headline.setTextSize(16);
        headline.setTextColor(Color.BLACK);
        body = new TextView(context);
        body.setTextColor(Color.DKGRAY);
        callToAction = new Button(context);
        callToAction.setTextColor(Color.WHITE);
        content.addView(headline);
        content.addView(body);
        content.addView(callToAction);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Colours the template: backgroundColor behind the ad, ctaColor on the button. */
    public void applyStyles(TemplateStyle style, int backgroundColor, int ctaColor) {
        content.setBackground(rounded(backgroundColor));
        callToAction.setBackground(rounded(ctaColor));
    }

    public void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
    }

    /**
     * Each call makes a fresh drawable, so the card and the button never share one background
     * whose colour change would show on both; the 25 px radius is not scaled by density.
     */
    private static GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(25);
        return drawable;
    }
}
