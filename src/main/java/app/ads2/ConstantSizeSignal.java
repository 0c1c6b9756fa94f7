/*
 * Reports a fixed code of 24. getResult submits SignalCallable.INSTANCE to the executor given at
 * construction, so each call submits a new task.
 */
package app.ads2;

public final class ConstantSizeSignal implements ResultHolder2
{
    public final ListeningExecutor signal;

    public ConstantSizeSignal(final ListeningExecutor signal) {
        this.signal = signal;
    }

    @Override
    public final int getCode() {
        return 24;
    }

    @Override
    public final ListenableFuture getResult() {
        final SignalCallable instance = SignalCallable.INSTANCE;
        return this.signal.submitTask(instance);
    }
}
