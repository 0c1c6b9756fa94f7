package app.ads2;

/**
 * The per-request context object that LazyProvider's type 0 hands out, a new one per call.
 * AdLoadDispatcher keeps it as its context and passes it to AdSizes when building the size
 * parcel. It carries no state of its own.
 */
public final class AdRequestContext {
    public AdRequestContext() {
    }
}
