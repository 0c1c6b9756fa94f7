package app.ads2;

/**
 * Signal source with code 20; each getResult submits the shared AppInfoFactory instance to the
 * executor and returns its future.
 */
public final class ConstantTaskSource implements AdSignalSource {
    public final ListeningExecutor provider;

    public ConstantTaskSource(ListeningExecutor adSource) {
        this.provider = adSource;
    }

    @Override // app.ads2.AdSignalSource
    public final int getCode() {
        return 20;
    }

    @Override // app.ads2.AdSignalSource
    public final ListenableFuture getResult() {
        AppInfoFactory instance = AppInfoFactory.INSTANCE;
        return this.provider.submitTask(instance);
    }
}
