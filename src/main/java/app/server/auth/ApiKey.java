/*
 * equals and hashCode both depend only on key, through a null-aware comparison and
 * Arrays.hashCode. Instances with equal keys therefore behave as the same map key. A shared
 * INSTANCE is provided.
 */
package app.server.auth;

import java.util.Arrays;

public final class ApiKey implements com.google.android.gms.common.api.fK.Ax {
    public static final ApiKey INSTANCE = new ApiKey();
    public final String key = null;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) o;
        return ObjectUtils.objectsEqual(key, other.key);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{key});
    }
}
