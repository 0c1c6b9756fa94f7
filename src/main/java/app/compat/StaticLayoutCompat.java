/*
 * Sets whether a StaticLayout builder adds extra font padding around its lines.
 */
package app.compat;

import android.text.StaticLayout;

public final class StaticLayoutCompat {
    public static void setIncludePad(StaticLayout.Builder layout, boolean includePad) {
        layout.setIncludePad(includePad);
    }
}
