/*
 * Ad signal source with code 17. Each getResult call submits a new ResultCallable bound to this
 * instance to the listening executor. The config, request info and name are held on that instance.
 */
package app.ads2;

public final class DeferredTask implements AdSignalSource {
    public final ListeningExecutor scheduler;
    public final Config3 config;
    public final AdRequestInfo listener;
    public final String name;

    public DeferredTask(ListeningExecutor scheduler, Config3 config, AdRequestInfo listener, String name) {
        this.scheduler = scheduler;
        this.config = config;
        this.listener = listener;
        this.name = name;
    }

    @Override
    public final int getCode() {
        return 17;
    }

    @Override
    public final ListenableFuture getResult() {
        ResultCallable callable = new ResultCallable(this, 1);
        return scheduler.submit(callable);
    }
}
