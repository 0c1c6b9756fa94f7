/*
 * Loads an ad in four steps: take a builder from the factory, fill it with the request data, the
 * signals and the response listener, build an AdLoader5, and render that loader's preloaded ad.
 * The requestBuilder lasts as long as the handler, so each loadAd call overwrites the config and
 * extras stored by the previous call.
 */
package app.ads2;

import android.os.Bundle;

public final class AdRequestHandler5 extends SessionBase {

    public final ServiceComponent factory;

    public final RequestBuilderState requestBuilder;

    public final ResponseHolder listener;

    public final SignalSets signals;

    public AdRequestHandler5(ServiceComponent factory, RequestBuilderState requestBuilder, ResponseHolder listener, SignalSets signals) {
        this.factory = factory;
        this.requestBuilder = requestBuilder;
        this.listener = listener;
        this.signals = signals;
    }

    @Override
    public final Chain loadAd(
            AdAdapterConfig config,
            Bundle adLoaderClientOptions) {
        final RequestBuilder containerModule = factory.getEventBus();
        requestBuilder.config = config;
        requestBuilder.extras = adLoaderClientOptions;
        // The callback wraps the same requestBuilder that was just filled in, so it sees this
        // call's config and extras.
        containerModule.callback = new StateCallback(
            requestBuilder);
        containerModule.signals = this.signals;
        containerModule.listener = listener;
        final AdLoader5 adAccessor = containerModule.build().create();

        return adAccessor.renderAd(adAccessor.loadPreloadedAd());
    }

}
