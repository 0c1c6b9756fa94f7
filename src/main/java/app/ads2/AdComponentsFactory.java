/*
 * Wires up the providers for one ad request from an AppConfig, a Context, a string and a zzq
 * value. The token and config providers are built first, because the session provider takes them
 * as inputs. The ad request provider then takes the session, token and config providers as well.
 * Each provider is wrapped with HandleFactory.memoize.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdComponentsFactory {
    public final Provider2 adRequestProvider;
    public final Provider2 configProvider;
    public final Provider2 sessionProvider;
    public final Provider2 tokenProvider;

    /**
     * The three raw arguments are put into OptionalValue holders so they can be handed to the
     * factories as dependencies.
     */
    public AdComponentsFactory(AppConfig appConfig, Context context, String str, zzq zzq) {
        OptionalValue contextHolder = OptionalValue.of(context);
        OptionalValue sizeHolder = OptionalValue.of(zzq);
        OptionalValue textHolder = OptionalValue.of(str);
        Provider2 tokenSupplier = appConfig.tokenSupplier;
        this.tokenProvider = HandleFactory.memoize(new TokenProviderFactory(tokenSupplier, 1));
        this.configProvider = HandleFactory.memoize(new ConfigProviderFactory(appConfig.configSupplier, 3));
        Provider2 sessionSupplier = appConfig.sessionSupplier;
        OptionalValue instanceofHolder = appConfig.instanceHolder;
        // Gets the same token and config provider instances stored on this object, so those fields
        // must be assigned before this line.
        this.sessionProvider = HandleFactory.memoize(new SessionFactory(contextHolder, sessionSupplier, instanceofHolder, this.tokenProvider, this.configProvider));
        ConfigHolder2 deviceProvider = appConfig.deviceProvider;
        // Shares the session, token and config providers with the session path, and adds the
        // device provider from appConfig.
        this.adRequestProvider = HandleFactory.memoize(new AdRequestFactory(contextHolder, sizeHolder, textHolder, this.sessionProvider, this.tokenProvider, this.configProvider, deviceProvider));
    }
}
