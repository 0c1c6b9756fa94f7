/*
 * Runs one of two jobs chosen by the type code. Type 0 fetches from a supplier with a context, and
 * any other type joins two futures into a request bundle.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AsyncTaskCallable implements Callable {
    public final int type;
    public final Object first;
    public final Object second;

    public AsyncTaskCallable(Object obj, int i, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        // Fields are reused per mode: for type 0, first holds the supplier and second the context;
        // otherwise both hold futures.
        switch (i) {
            case 0:
                return ((RawSupplier) obj2).delegate.fetch((Context) obj);
            default:
                Future future = (ListenableFuture) obj2;
                Future future2 = (ListenableFuture) obj;
                // Blocks until both futures are done; a failure in either surfaces from call as
                // ExecutionException.
                return new RequestBundle((AdConfig2) future.get(), ((AdRequestConfig) future2.get()).json, ((AdRequestConfig) future2.get()).adConfig);
        }
    }
}
