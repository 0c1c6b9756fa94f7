// Stand-in for Google Play services' com.google.android.gms.common.api.Api under its minified name fK (qH = Api.Client, zN = Api.ClientKey, id = Api.AnyClientKey, fK_2 = Api.AbstractClientBuilder, Ax = Api.ApiOptions), with the members this code calls.
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public class fK<O extends fK.Ax> {
    /** The API's name (for_ and name are the same value). */
    public final String for_;
    public final String name;
    /** Builds the API's client. */
    public final fK_2<?, O> do__2;
    /** The key of the API's client. */
    public final zN<?> if__2;

    public <C extends qH> fK(String name, fK_2<C, O> clientBuilder, zN<C> clientKey) {
        if (clientBuilder == null) throw new NullPointerException("Cannot construct an Api with a null ClientBuilder");
        if (clientKey == null) throw new NullPointerException("Cannot construct an Api with a null ClientKey");
        this.for_ = name;
        this.name = name;
        this.do__2 = clientBuilder;
        this.if__2 = clientKey;
    }

    public final String getName() {
        return for_;
    }

    /** Options an API is built with (Api.ApiOptions). */
    public interface Ax {
    }

    /** A connected client of an API (Api.Client). */
    public interface qH {
        void connect(app.server.auth.RemoteClient.BindingCallback callbacks);

        void disconnect();

        void disconnect(String reason);

        boolean isConnected();

        boolean isConnecting();

        boolean requiresSignIn();

        boolean requiresGooglePlayServices();

        boolean providesSignIn();

        Intent getSignInIntent();

        /** The scopes a client asks for when it connects without sign-in. */
        Set<Scope> do__2();

        void getRemoteService(app.server.auth.AccountAccessor accountAccessor, Set<Scope> scopes);

        void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

        Account getAccount();

        Set<Scope> getScopeSet();

        Set<Scope> getRequiredScopes();

        void onConnectionReset();
    }

    /** Any key of a client (Api.AnyClientKey). */
    public static class id<C extends qH> {
    }

    /** The key a client is registered under (Api.ClientKey). */
    public static class zN<C extends qH> extends id<C> {
    }

    /** Builds an API's client (Api.AbstractClientBuilder). */
    public abstract static class fK_2<T extends qH, O> {
        public abstract T buildClient(Context context, Looper looper, app.server.auth.ClientSettings settings, O options,
                GoogleApiClient.ConnectionCallbacks connectedListener,
                GoogleApiClient.OnConnectionFailedListener connectionFailedListener);

        /** Builds the client with one listener object serving both callback roles. */
        public T if__2(Context context, Looper looper, app.server.auth.ClientSettings settings, O options,
                GoogleApiClient.ConnectionCallbacks connectedListener,
                GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
            return buildClient(context, looper, settings, options, connectedListener, connectionFailedListener);
        }
    }
}
