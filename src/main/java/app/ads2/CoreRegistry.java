/*
 * Holds a process-wide singleton, built once in the static initializer from a default
 * AdRequestBuilder, whose fields become the registry's cache, clock, pool, scheduler, dispatcher
 * and two string maps.
 */
package app.ads2;

public final class CoreRegistry {

    public static final CoreRegistry instance;

    static {
        AdRequestBuilder b = new AdRequestBuilder();

        instance = new CoreRegistry(b);
    }

    public final AdCache cache;
    public final AdClock clock;
    public final AdScheduler scheduler;
    public final AdPool pool;
    public final CollectionsUtil.StringMap primaryQueue;
    public final CollectionsUtil.StringMap secondaryQueue;
    public final OverlayAdsService dispatcher;

    /**
     * Each builder field is cast to its target type, so a field holding another type throws
     * ClassCastException during construction.
     */
    public CoreRegistry(AdRequestBuilder b) {
        this.cache = (AdCache) b.requestData;
        this.clock = (AdClock) b.onSignals;
        this.pool = (AdPool) b.rmSignals;

        // Both queues are newly constructed StringMaps built from the builder's maps, so the
        // registry never holds the builder's map objects themselves.
        this.primaryQueue =
                new CollectionsUtil.StringMap<>((CollectionsUtil.StringMap) b.mediaSource);
        this.secondaryQueue =
                new CollectionsUtil.StringMap<>((CollectionsUtil.StringMap) b.eventBus);

        this.scheduler = (AdScheduler) b.sessionSource;
        this.dispatcher = (OverlayAdsService) b.adSource;
    }
}
