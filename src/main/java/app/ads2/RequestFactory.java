/*
 * Turns an AdRequestParcel into a ListenableFuture for the request's eventual result.
 */
package app.ads2;

public interface RequestFactory {
    ListenableFuture createRequest(AdRequestParcel adRequestParcel);
}
