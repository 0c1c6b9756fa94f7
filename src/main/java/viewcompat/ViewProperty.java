package viewcompat;

import android.view.View;

/**
 * A view property that lives in the framework from frameworkMinimumSdk on and is kept under the
 * view tag tagKey before that (ScreenReaderFocusableKey: tag_screen_reader_focusable, Boolean,
 * from API 28).
 */
public abstract class ViewProperty {
    public final int tagKey;
    public final Class type;
    public final int contentChangeType;
    public final int frameworkMinimumSdk;

    public ViewProperty(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
    }

    /** Whether the value changed from oldValue to newValue. */
    public abstract boolean shouldUpdate(Object oldValue, Object newValue);

    /** Writes the value through the framework API. */
    public abstract void setFrameworkValue(View view, Object value);

    /** Reads the value through the framework API. */
    public abstract Object getFrameworkValue(View view);

    /** Booleans compare by truth value, with null counting as false. */
    public boolean equalValues(Boolean first, Boolean second) {
        boolean a = first != null && first;
        boolean b = second != null && second;
        return a == b;
    }
}
