/*
 * Factory for typed flags bound to one Uri: each method creates a LongFlag, BooleanFlag or
 * StringFlag holding this helper, a key and a default value.
 */
package app.measurement;

import android.net.Uri;

public final class UriBuilderHelper {
    public final boolean enabled;
    public final Uri uri;
    
    /**
     * The parameter order here is default then key, unlike the other two factories.
     */
    public final LongFlag newLongParam(final long defaultVal, final String key) {
        return new LongFlag(this, key, Long.valueOf(defaultVal));
    }
    
    public final BooleanFlag newBooleanParam(final String key, final boolean defaultVal) {
        return new BooleanFlag(this, key, Boolean.valueOf(defaultVal));
    }
    
    public final StringFlag newStringParam(final String key, final String defaultVal) {
        return new StringFlag(this, key, defaultVal);
    }
    
    public UriBuilderHelper(final Uri uri, final boolean enabled, final boolean flag) {
        this.uri = uri;
        this.enabled = enabled;
    }
}
