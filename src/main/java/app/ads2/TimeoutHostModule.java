package app.ads2;

/**
 * The host module of an ad loader's component graph: it carries the loader's TimeoutScheduler into
 * the graph, where ConfigVrProvider hands it out (and SetSupplier2/SessionComponentFactory read it
 * straight from the provider's host). The first commit names this module ComponentHost, a name the
 * build gives to MainHandlerHelper's pause holder. AdLoaderBinder and BannerAdLoader, left out, build
 * it with the scheduler and a second value (LayoutSettings or BannerCallbacks, neither in the tree
 * yet); no built file builds one, so it has no constructor of its own yet.
 */
public final class TimeoutHostModule {
    public TimeoutScheduler scheduler;
}
