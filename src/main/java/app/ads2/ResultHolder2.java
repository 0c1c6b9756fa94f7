/*
 * Exposes an int code and a ListenableFuture result.
 */
package app.ads2;


public abstract interface ResultHolder2 {
    int getCode();
    ListenableFuture getResult();
}
