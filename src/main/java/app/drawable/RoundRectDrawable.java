/*
 * Draws a filled rounded rectangle whose fill color follows a ColorStateList and can be tinted
 * through a cached PorterDuff filter. Bounds changes go through onBoundsChange to updateBounds,
 * which fills both boundsF, used by draw, and boundsRect, used by getOutline. When paddingEnabled
 * is set, both are inset by shadow padding from ShadowDrawableHelper. State changes recolor the
 * paint and rebuild the tint filter; draw applies that filter only while no other color filter is
 * on the paint.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundRectDrawable extends Drawable {
    public ColorStateList baseColor;
    public ColorStateList tintList;
    /**
     * Rebuilt by setTintList, setTintMode and onStateChange; while null, draw adds no tint.
     */
    public PorterDuffColorFilter tintFilter;
    public final Paint paint;
    public final RectF boundsF;
    public float radius;
    public final Rect boundsRect;
    public float shadowSize;
    public boolean paddingEnabled = false;
    public boolean useCompatPadding = true;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public RoundRectDrawable(float radius, ColorStateList color) {
        this.radius = radius;
        // Flag 5 is ANTI_ALIAS_FLAG (1) plus DITHER_FLAG (4); the paint must be assigned before
        // setFillColor, which writes its color.
        Paint paint = new Paint(5);
        this.paint = paint;
        setFillColor(color);
        this.boundsF = new RectF();
        this.boundsRect = new Rect();
    }

    public final PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint == null || tintMode == null) {
            return null;
        }
        // Resolves the tint for the current state, falling back to 0, fully transparent, when no
        // state matches.
        return new PorterDuffColorFilter(tint.getColorForState(getState(), 0), tintMode);
    }

    // Insets the bounds by the shadow padding when padding is enabled.
    public final void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        this.boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        this.boundsRect.set(bounds);
        if (this.paddingEnabled) {
            // Vertical inset is 1.5 times the shadow and horizontal is the plain shadow, each plus
            // (1 − cos 45°) × radius in compat mode: shadow 4 and radius 10 give ceil(6.93) = 7
            // horizontally and ceil(8.93) = 9 vertically on each side.
            float shadowPadding = ShadowDrawableHelper.getShadowPadding(this.shadowSize, this.radius, this.useCompatPadding);
            float shadow = this.shadowSize;
            float cornerRadius = this.radius;
            Rect rect = this.boundsRect;
            float horizontalPadding;
            if (this.useCompatPadding) {
                horizontalPadding = (float) ((1.0d - ShadowDrawableHelper.cos45) * cornerRadius + shadow);
            } else {
                horizontalPadding = shadow;
            }
            rect.inset((int) Math.ceil(horizontalPadding), (int) Math.ceil(shadowPadding));
            // Copies the rounded integer rectangle back so the drawn shape matches the outline.
            this.boundsF.set(this.boundsRect);
        }
    }

    public final void setFillColor(ColorStateList color) {
        if (color == null) {
            // A null list becomes a transparent fill instead of leaving baseColor null, which
            // onStateChange dereferences.
            color = ColorStateList.valueOf(0);
        }
        this.baseColor = color;
        this.paint.setColor(color.getColorForState(getState(), this.baseColor.getDefaultColor()));
    }

    @Override
    public final boolean isStateful() {
        ColorStateList colorStateList = this.tintList;
        if (colorStateList == null || !colorStateList.isStateful()) {
            ColorStateList colorStateList2 = this.baseColor;
            if ((colorStateList2 == null || !colorStateList2.isStateful()) && !super.isStateful()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        boolean colorChanged;
        int colorForState = this.baseColor.getColorForState(stateSet, this.baseColor.getDefaultColor());
        Paint paint = this.paint;
        int color = paint.getColor();
        colorChanged = colorForState != color;
        if (colorChanged) {
            paint.setColor(colorForState);
        }
        ColorStateList colorStateList = this.tintList;
        if (colorStateList != null) {
            PorterDuff.Mode mode = this.tintMode;
            if (mode != null) {
                this.tintFilter = createTintFilter(colorStateList, mode);
                // Reports a change whenever a tint is set, even if the fill color stayed the same,
                // since the filter was rebuilt for the new state.
                return true;
            }
        }
        return colorChanged;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Paint.setColor in setFillColor and onStateChange replaces this alpha with the new
        // color's own alpha.
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        this.tintList = tint;
        this.tintFilter = createTintFilter(tint, this.tintMode);
        invalidateSelf();
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
        this.tintFilter = createTintFilter(this.tintList, mode);
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        boolean filterApplied = false;
        // A filter set through setColorFilter wins over the tint; the tint is put on only for this
        // one call.
        if (this.tintFilter != null && paint.getColorFilter() == null) {
            paint.setColorFilter(this.tintFilter);
            filterApplied = true;
        }
        RectF rectF = this.boundsF;
        float cornerRadius = this.radius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        if (filterApplied) {
            // Removed again so the paint's filter is null on the next draw and the check above can
            // still tell an explicit filter apart.
            paint.setColorFilter(null);
        }
    }

    @Override
    public final void getOutline(Outline outline) {
        outline.setRoundRect(this.boundsRect, this.radius);
    }
}
