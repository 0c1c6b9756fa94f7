/*
 * Fluent builder collecting the inputs for an AdComponentRegistry around a fixed
 * AdSignalComponent. withFirst and withSecond set two inputs and return this for chaining. The
 * other three inputs are public fields that callers assign directly. build checks those three and
 * then builds a new registry with fresh serializer and event objects.
 */
package app.ads2;

public final class RequestBuilder implements Chainable {

    public final AdSignalComponent appConfig;
    /**
     * No method here assigns signalSets, urlConfig or responseHolder, so callers must set them
     * before build.
     */
    public SignalSets signalSets;
    public UrlConfig urlConfig;
    public ResponseHolder responseHolder;
    public FirstInput firstInput;
    public SignalConfig signalConfig;

    public RequestBuilder(AdSignalComponent appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public final Chainable withFirst(FirstInput first) {
        this.firstInput = first;
        return this;
    }

    @Override
    public final Chainable withSecond(SignalConfig config) {
        this.signalConfig = config;
        return this;
    }

    @Override
    public final AdComponentRegistry build() {
        // Only these three fields are checked; firstInput and signalConfig are passed on as they
        // are, even if they were never set.
        Checks.checkType(signalSets, SignalSets.class);
        Checks.checkType(urlConfig, UrlConfig.class);
        Checks.checkType(responseHolder, ResponseHolder.class);
        return new AdComponentRegistry(appConfig, new AdResponseSerializer(), new ResponseSerializerStub(), new AdResponseSerializer(), new EventKind(), signalSets, urlConfig, responseHolder, firstInput, signalConfig);
    }
}
