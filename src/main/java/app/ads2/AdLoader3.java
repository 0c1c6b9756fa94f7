package app.ads2;

/**
 * One way of turning a request (its signals, as a TimedEvent, and the ad object of the response)
 * into a loaded result: it says whether it takes the pair, and then loads it as a future.
 * <p>
 * The implementors name the two operations differently, so each group below maps every name to
 * the next: an implementor overrides one name of each group, and a caller may use any name.
 */
public interface AdLoader3 {
    /** Whether this loader takes the request and ad object. */
    default boolean canHandle(TimedEvent request, AdObject adObject) {
        return isEligible(request, adObject);
    }

    default boolean isEligible(TimedEvent request, AdObject adObject) {
        return shouldLoad(request, adObject);
    }

    default boolean shouldLoad(TimedEvent request, AdObject adObject) {
        return canLoad(request, adObject);
    }

    default boolean canLoad(TimedEvent request, AdObject adObject) {
        return canRender(request, adObject);
    }

    default boolean canRender(TimedEvent request, AdObject adObject) {
        return canHandle(request, adObject);
    }

    /** Loads the request and ad object; the future completes with the loaded result. */
    default ListenableFuture load(TimedEvent request, AdObject adObject) {
        return loadAd(request, adObject);
    }

    default ListenableFuture loadAd(TimedEvent request, AdObject adObject) {
        return generateSignals(request, adObject);
    }

    default ListenableFuture generateSignals(TimedEvent request, AdObject adObject) {
        return createSignalTask(request, adObject);
    }

    default ListenableFuture createSignalTask(TimedEvent request, AdObject adObject) {
        return render(request, adObject);
    }

    default ListenableFuture render(TimedEvent request, AdObject adObject) {
        return request(request, adObject);
    }

    default ListenableFuture request(TimedEvent request, AdObject adObject) {
        return sendRequest(request, adObject);
    }

    default ListenableFuture sendRequest(TimedEvent request, AdObject adObject) {
        return load(request, adObject);
    }
}
