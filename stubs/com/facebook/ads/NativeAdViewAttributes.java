// Stand-in for Facebook Audience Network's NativeAdViewAttributes: the colours NativeAdView.render uses.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;

public class NativeAdViewAttributes {
    int buttonColor = Color.rgb(66, 103, 178);
    int buttonBorderColor = Color.TRANSPARENT;
    int buttonTextColor = Color.WHITE;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        this.buttonColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        this.buttonBorderColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        this.buttonTextColor = color;
        return this;
    }
}
