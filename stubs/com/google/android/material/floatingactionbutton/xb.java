// Stand-in for Material Components' FloatingActionButtonImpl (minified name xb): the elevation, rotation and padding logic behind a FloatingActionButton.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

public abstract class xb {
    /** Multiplier for the vertical shadow padding; shadows fall further below than aside. */
    private static final float SHADOW_MULTIPLIER = 1.5f;

    /** Fast-out linear-in, the interpolator of the elevation animations. */
    public static final TimeInterpolator throws_ = new PathInterpolator(0.4f, 0f, 1f, 1f);

    public static final int[] private_ = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] abstract_ = {android.R.attr.state_hovered, android.R.attr.state_focused,
            android.R.attr.state_enabled};
    public static final int[] continue_ = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] strictfp_ = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] volatile_ = {android.R.attr.state_enabled};
    public static final int[] interface_ = new int[0];

    /** The button. */
    public final FloatingActionButton while_;
    /** The button's delegate, through which the padding is applied. */
    public final FloatingActionButton.zN import_;
    /** The button's rotation at the last pre-draw. */
    public float break_;
    /** Whether the button is padded out to a minimum touch target. */
    public boolean if__2;

    private final Rect tmpRect = new Rect();

    public xb(FloatingActionButton view, FloatingActionButton.zN shadowViewDelegate) {
        this.while_ = view;
        this.import_ = shadowViewDelegate;
        this.break_ = view.getRotation();
    }

    /** The drawable state changed to state. */
    public abstract void this_(int[] state);

    /** Jumps the drawables to their current state. */
    public abstract void class_();

    /** The button's rotation changed. */
    public abstract void const_();

    /** The button was attached. */
    public abstract void else_();

    /** The compat shadow setting changed. */
    public abstract void goto_();

    /** The resting, hovered/focused and pressed elevations changed. */
    public abstract void break_(float elevation, float hovered, float pressed);

    /** The padding the shadow (and the minimum touch target) needs around the button. */
    public void case_(Rect rect) {
        int minPadding = if__2 ? (0 - while_.getSizeDimension()) / 2 : 0;
        float shadowSize = try_();
        int hPadding = Math.max(minPadding, (int) Math.ceil(shadowSize));
        int vPadding = Math.max(minPadding, (int) Math.ceil(shadowSize * SHADOW_MULTIPLIER));
        rect.set(hPadding, vPadding, hPadding, vPadding);
    }

    /** The button's elevation. */
    public float try_() {
        return while_.getElevation();
    }

    /** Recomputes the padding and hands it to the button. */
    public final void final_() {
        Rect rect = tmpRect;
        case_(rect);
        import_.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
