/*
 * Ad signal source with code 25. Each getResult call submits a new SignalCallable bound to this
 * instance to the listening executor, so every call starts separate work.
 */
package app.ads2;

public final class DelayedTask implements AdSignalSource {
    public final ListeningExecutor scheduler;
    public final ConfigConstants config;

    public DelayedTask(ListeningExecutor scheduler, ConfigConstants config) {
        this.scheduler = scheduler;
        this.config = config;
    }

    @Override
    public final int getCode() {
        return 25;
    }

    @Override
    public final ListenableFuture getResult() {
        SignalCallable callable = new SignalCallable(this, 0);
        return scheduler.submit(callable);
    }
}
