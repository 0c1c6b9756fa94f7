/*
 * Holds the paints, path and colour stops used to draw a shadow. The constructor starts with an
 * opaque black shadow colour; field initializers run before the constructor body, so colorPaint
 * already exists when setShadowColor is called. fillPaint is set to the fill style, and blurPaint
 * copies fillPaint's settings at that moment.
 */
package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import app.color.ColorMath;

public final class ShadowPainter {
    public static final float[] SHADOW_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] SHADOW_COLORS = new int[4];
    public static final float[] STOP_POSITIONS = {0.0f, 0.5f, 1.0f};
    public static final int[] STOP_COLORS = new int[3];

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Paint fillPaint;
    public final Paint blurPaint;

    public int startColor;
    public int middleColor;
    public int endColor;

    public ShadowPainter() {
        setShadowColor(-16777216);  // BLACK
        clearPaint.setColor(0);
        fillPaint = new Paint(4);
        fillPaint.setStyle(Paint.Style.FILL);
        blurPaint = new Paint(fillPaint);
    }

    /**
     * Derives three colours from one base colour with alpha arguments 68, 20 and 0 for the start,
     * middle and end. Only startColor is applied to a paint, so fillPaint and blurPaint are not
     * changed when the colour changes.
     */
    public final void setShadowColor(int color) {
        startColor = ColorMath.setAlphaComponent(color, 68);
        middleColor = ColorMath.setAlphaComponent(color, 20);
        endColor = ColorMath.setAlphaComponent(color, 0);
        colorPaint.setColor(startColor);
    }
}
