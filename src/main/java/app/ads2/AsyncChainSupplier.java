/*
 * A ResultHolder2 with code 6. Its result is the source future passed through Tasks2.catchingAsync
 * with the shared ErrorMapper on the stored executor. Each getResult call builds a new wrapped
 * future over the same source.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class AsyncChainSupplier implements ResultHolder2 {
    public final ListenableFuture source;
    public final Executor executor;

    public AsyncChainSupplier(ListenableFuture listenableFuture, Dependencies syncExecutor) {
        this.source = listenableFuture;
        this.executor = syncExecutor;
    }

    @Override
    public final int getCode() {
        return 6;
    }

    @Override
    public final ListenableFuture getResult() {
        ErrorMapper mapper = ErrorMapper.INSTANCE;
        Executor executor = this.executor;
        ListenableFuture listenableFuture = this.source;
        return Tasks2.catchingAsync(listenableFuture, mapper, executor);
    }
}
