// Stand-in for Google Play services' com.google.android.gms.common.api.Api under its readable name; the same thing as fK, whose nested types these extend.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> extends fK<O> {
    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        super(name, clientBuilder, clientKey);
    }

    public interface ApiOptions extends fK.Ax {
    }

    public interface Client extends fK.qH {
    }

    public static final class ClientKey<C extends Client> extends fK.zN<C> {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> extends fK.fK_2<T, O> {
    }
}
