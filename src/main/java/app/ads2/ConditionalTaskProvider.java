package app.ads2;

/**
 * Signal source with code 36 whose result depends only on whether signal options were present at
 * construction.
 */
public final class ConditionalTaskProvider implements AdSignalSource {
    public final boolean enabled;

    public ConditionalTaskProvider(SignalOptions signalOptions) {
        this.enabled = signalOptions != null;
    }

    @Override // app.ads2.AdSignalSource
    public final int getCode() {
        return 36;
    }

    @Override // app.ads2.AdSignalSource
    public final ListenableFuture getResult() {
        SdkPrefetchFlagSetter instance;
        // Enabled yields a future holding the shared SdkPrefetchFlagSetter; disabled yields a
        // future holding null.
        if (this.enabled) {
            instance = SdkPrefetchFlagSetter.INSTANCE;
        } else {
            instance = null;
        }
        return Tasks2.wrapNullable(instance);
    }
}
