/*
 * Fits a signal task to the ResultHolder2 contract: getCode reports 19, and getResult submits a
 * new SignalCallable built around this object with argument 0 to the executor and returns the
 * resulting future without waiting for it.
 */
package app.ads2;

public final class ExperimentTaskProvider implements ResultHolder2 {
    public final ListeningExecutor executor;

    public ExperimentTaskProvider(Dependencies dependencies) {
        this.executor = dependencies;
    }

    @Override // app.ads2.ResultHolder2
    public final int getCode() {
        return 19;
    }

    @Override // app.ads2.ResultHolder2
    public final ListenableFuture getResult() {
        SignalCallable signalCallable = new SignalCallable(this, 0);
        ListeningExecutor listeningExecutor = this.executor;
        return listeningExecutor.submitTask(signalCallable);
    }
}
