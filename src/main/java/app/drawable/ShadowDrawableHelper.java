/*
 * Holds the padding math that RoundRectDrawable uses to inset its bounds; as a Drawable it draws
 * nothing and ignores alpha and color filters.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class ShadowDrawableHelper extends Drawable {
    public static final int offset;
    public static final double cos45;

    static {
        offset = 0;
        // About 0.7071, so (1 − cos45) ≈ 0.2929 scales the corner radius in the padding formulas.
        cos45 = Math.cos(Math.toRadians(45.0d));
    }

    public static float getShadowPadding(float shadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) ((1.0d - cos45) * cornerRadius + shadowSize * 1.5f);
        }
        // Without corner padding the result is 1.5 × shadowSize, for example 6 for a shadow of 4.
        return shadowSize * 1.5f;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return -3;
    }
}
