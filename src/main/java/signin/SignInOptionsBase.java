/*
 * Options object that SignInClientBuilder casts its options argument to when building a client.
 */
package signin;

import com.google.android.gms.common.api.Api;

public final class SignInOptionsBase implements Api.ApiOptions {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
