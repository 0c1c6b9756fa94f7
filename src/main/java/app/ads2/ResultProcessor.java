/*
 * Contract for turning a LoadRequest and a TaskFactory2 into a ListenableFuture, with getResult as
 * an accessor for a result.
 */
package app.ads2;

public interface ResultProcessor {
    ListenableFuture process(LoadRequest loadRequest, TaskFactory2 taskFactory2);

    Object getResult();
}
