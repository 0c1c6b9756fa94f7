/*
 * Builds the sign-in Api descriptor once at class load, pairing the client factory with a client
 * key under the name "SignIn.API".
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class SignInApi {
    public static final SignInClientFactory CLIENT_BUILDER;

    public static final Api<SignInOptions> API;
    public static final Api.ClientKey CLIENT_KEY;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        CLIENT_KEY = clientKey;
        new Api.ClientKey<>();
        CLIENT_BUILDER = new SignInClientFactory();
        new SignInClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
        // The same key object stored in CLIENT_KEY is passed here, so lookups made through
        // CLIENT_KEY match this API.
        API = new Api<>("SignIn.API", CLIENT_BUILDER, clientKey);
    }
}
