package app.ads2;

/**
 * Serves an ad request for the app whose uid made the binder call; the request fetchers fall back
 * to it.
 */
public interface SignalRequestHandler {
    CallbackFuture fetch(AdRequestParcel request, int callingUid);
}
