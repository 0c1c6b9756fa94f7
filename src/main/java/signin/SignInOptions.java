/*
 * Options type for the sign-in API with a shared DEFAULT instance and no per-instance fields.
 */
package signin;

import com.google.android.gms.common.api.Api;

import app.server.auth.ObjectUtils;

import java.util.Arrays;

public final class SignInOptions implements Api.ApiOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        return ObjectUtils.objectsEqual(null, null) && ObjectUtils.objectsEqual(null, null)
                && ObjectUtils.objectsEqual(null, null) && ObjectUtils.objectsEqual(null, null)
                && ObjectUtils.objectsEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is the same every time, so every instance has the same hash, which keeps it
        // consistent with any pair that equals accepts.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
