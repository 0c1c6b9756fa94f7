/*
 * Reads the edit-mode background color resource, passing a null theme so theme attributes are not
 * resolved.
 */
package app.compat;

import android.content.res.Resources;

import com.belvetor.belvetor.R;

public final class EditModeColors {
    public static int getEditModeBackgroundColor(Resources resources) {
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }
}
