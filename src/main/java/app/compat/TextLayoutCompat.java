/*
 * Three unrelated static helpers: choosing where a StaticLayout builder truncates text with an
 * ellipsis, sizing the layer at index 1 of a LayerDrawable, and asking a NetworkSecurityPolicy
 * whether cleartext traffic is permitted.
 */
package app.compat;

import android.graphics.drawable.LayerDrawable;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.text.TextUtils;

public final class TextLayoutCompat {

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    /**
     * Index 1 is the second layer, so the drawable needs at least two layers.
     */
    public static void setLayerSize(LayerDrawable layer, int width, int height) {
        layer.setLayerSize(1, width, height);
    }

    public static boolean isCleartextPermitted(NetworkSecurityPolicy instance) {
        return instance.isCleartextTrafficPermitted();
    }
}
