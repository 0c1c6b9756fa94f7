/*
 * Static helpers that center the layer at index 1 of a LayerDrawable and that set additive and
 * multiplicative line spacing on a StaticLayout builder.
 */
package app.compat;

import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;
import android.view.Gravity;

public final class LayoutCompat {
    public static void centerLayerGravity(LayerDrawable layer) {
        layer.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }
}
