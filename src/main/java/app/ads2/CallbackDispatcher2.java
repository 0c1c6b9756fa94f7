/*
 * Callable that waits on each listener future in list order, passes one shared result object to
 * each consumer that resolved, and then returns that same result.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class CallbackDispatcher2 implements Callable {
    public final List listenerList;
    public final Object result;

    public CallbackDispatcher2(Object result, ArrayList listenerList) {
        this.listenerList = listenerList;
        this.result = result;
    }

    // Hands the result to every listener whose future resolved to a non-null value.
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Iterator iterator = this.listenerList.iterator();
        while (iterator.hasNext()) {
            Object obj = this.result;
            // get() blocks until the future completes; a failed or interrupted future throws out
            // of call(), so the listeners after it in the list receive nothing.
            ValueConsumer listener = (ValueConsumer) ((ListenableFuture) iterator.next()).get();
            if (listener != null) {
                listener.accept(obj);
            }
        }
        return this.result;
    }
}
