package app.color;

import androidx.core.graphics.ColorUtils;

public final class XyzConverter {
    private XyzConverter() {
    }

    /**
     * The opaque sRGB color of CIE XYZ values on the 0..100 scale (D65); channels outside the
     * gamut are clamped.
     */
    public static int argbFromXyz(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
