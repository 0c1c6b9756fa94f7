package app.style;

import android.content.Context;
import android.util.TypedValue;

/**
 * Resolves theme attributes.
 */
public final class StyleReader {
    private StyleReader() {
    }

    /**
     * The value of the attribute in the context's theme, or null when the theme does not set it.
     */
    public static TypedValue resolve(int attr, Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Like resolve, but a missing attribute throws IllegalArgumentException naming the component
     * that needs it.
     */
    public static TypedValue resolveOrThrow(Context context, String component, int attr) {
        TypedValue typedValue = resolve(attr, context);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    component, context.getResources().getResourceName(attr)));
        }
        return typedValue;
    }
}
