package app.color;

import androidx.core.graphics.ColorUtils;

/**
 * Color arithmetic on ARGB ints.
 */
public final class ColorMath {
    /**
     * A scratch array of three doubles per thread for color space conversions, so callers need
     * not allocate one per call.
     */
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    private ColorMath() {
    }

    /**
     * The color of foreground drawn over background, alpha blended.
     */
    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /**
     * The color with its alpha replaced by alpha (0-255).
     */
    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
