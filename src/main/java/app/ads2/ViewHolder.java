/*
 * Pairs a view with a per-holder map. The view field is marked non-null but, like any object
 * field, is null until assigned.
 */
package app.ads2;

import android.view.View;

import java.util.HashMap;

import javax.annotation.Nonnull;

public final class ViewHolder {
    @Nonnull public View view;
    public final HashMap cache = new HashMap();
}
