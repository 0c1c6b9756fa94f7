/*
 * Builds, on each get call, an ExecutorPair that pairs a new SignalReporter with
 * ThreadPools.inlinePool. The reporter is made from a Context, SDK signal settings, an AdObject
 * and an AdAdapterConfig, each taken fresh from its supplier. No value is cached between calls.
 */
package app.ads2;

import android.content.Context;

public final class AdEngineProvider implements InstanceSupplier {
    public final Provider2 contextSupplier;
    public final Provider2 settingsSupplier;
    public final Provider2 source;
    public final Provider2 webSupplier;

    /**
     * The fields are stored as Provider2, but get casts settingsSupplier and webSupplier back to
     * the narrower parameter types given here.
     */
    public AdEngineProvider(Provider2 contextSupplier, ConfigHolder2 settingsSupplier, Provider2 source, ValueSupplier2 webSupplier) {
        this.contextSupplier = contextSupplier;
        this.settingsSupplier = settingsSupplier;
        this.source = source;
        this.webSupplier = webSupplier;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextSupplier.get();
        SignalSettings sdkVersionInfo = ((ConfigHolder2) this.settingsSupplier).provideSdkInfo();
        // source must be a GotoTable. The constructor accepts any Provider2, so any other
        // type fails here with ClassCastException.
        AdObject adObject = ((GotoTable) this.source).provideAdObject();
        AdAdapterConfig adRequestHolder = ((ValueSupplier2) this.webSupplier).getValue();
        // Each call builds a new reporter.
        return new ExecutorPair(new SignalReporter(context, sdkVersionInfo, adObject, adRequestHolder), ThreadPools.inlinePool);
    }
}
