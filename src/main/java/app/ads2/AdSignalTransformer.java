/*
 * Async function step that ignores its SignalBundle input and returns the future from the provided
 * RequestFactory's createRequest for the stored request data.
 */
package app.ads2;

public final class AdSignalTransformer implements ThrowingFunction {
    public final Provider2 metadataProvider;
    public final AdRequestParcel requestData;

    public AdSignalTransformer(Provider2 provider, AdRequestParcel adRequestParcel) {
        this.metadataProvider = provider;
        this.requestData = adRequestParcel;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SignalBundle configSource = (SignalBundle) obj;
        return ((RequestFactory) this.metadataProvider.get()).createRequest(this.requestData);
    }
}
