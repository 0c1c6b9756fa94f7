package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Resource look-ups that work on every API level. */
public final class ResourceResolver {
    private ResourceResolver() {
    }

    public static final class Loader {
        private Loader() {
        }

        /** The drawable of the resource id (vector drawables included). */
        public static Drawable load(Context context, int id) {
            return AppCompatResources.getDrawable(context, id);
        }
    }
}
