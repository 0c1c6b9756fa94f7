package app.ads2;

import java.util.concurrent.Executor;

/**
 * Code 6 identifies this supplier.
 */
public final class AsyncChainSupplier implements ResultHolder2 {
    public final PendingFuture source;
    public final Executor executor;

    public AsyncChainSupplier(PendingFuture listenableFuture, Dependencies syncExecutor) {
        this.source = listenableFuture;
        this.executor = syncExecutor;
    }

    @Override
    public final int getCode() {
        return 6;
    }

    @Override
    public final PendingFuture getResult() {
        ErrorMapper mapper = ErrorMapper.INSTANCE;
        Executor executor = this.executor;
        PendingFuture listenableFuture = this.source;
        // Each call builds a new chained future that maps failures of source through
        // ErrorMapper.INSTANCE on the given executor.
        return Tasks2.catchingAsync(listenableFuture, mapper, executor);
    }
}
