/*
 * Immutable key made of a name and two booleans, with equals and hashCode kept consistent so it
 * can serve as a hash-map key.
 */
package app.ads2;

import android.text.TextUtils;

import app.hash.HashCodes;

public final class CacheKey3 {
    public final String name;
    public final boolean enabled;
    public final boolean flagged;

    public CacheKey3(String name, boolean enabled, boolean flagged) {
        this.name = name;
        this.enabled = enabled;
        this.flagged = flagged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != CacheKey3.class) {
            return false;
        }
        CacheKey3 other = (CacheKey3) obj;
        // TextUtils.equals treats two null names as equal, so keys with null names can still
        // match.
        if (TextUtils.equals(this.name, other.name) && this.enabled == other.enabled && this.flagged == other.flagged) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does; for
        // example, enabled true and flagged false adds 1231, multiplies by 31, then adds 1237.
        return ((HashCodes.combine(this.name, 31, 31) + (true != this.enabled ? 1237 : 1231)) * 31) + (true != this.flagged ? 1237 : 1231);
    }
}
