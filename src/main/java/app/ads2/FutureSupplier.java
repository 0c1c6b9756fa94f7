/*
 * Produces a ListenableFuture on demand; creating it may throw any exception.
 */
package app.ads2;

public interface FutureSupplier
{
    ListenableFuture createFuture() throws Exception;
}
