/*
 * Starts fetching for one ad request parcel and returns the pending result as a future.
 */
package app.ads2;

public interface RequestFetcher
{
    ListenableFuture fetch(AdRequestParcel p0);
}
