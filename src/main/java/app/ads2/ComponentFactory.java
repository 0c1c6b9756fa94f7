/*
 * Assembles a new ViewComponent from ten providers on each get call. Several providers are cast to
 * concrete module-backed types, and their values are read straight from module fields rather than
 * through get. The ad size, anchor view, clock and registry are null-checked before use, while the
 * filter set is passed on unchecked. The signal provider is handed over wrapped by
 * HandleFactory.lazy rather than resolved here.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Supplier {
    public final Provider2 baseProvider;
    public final Provider2 contextProvider;
    public final Provider2 viewProvider;
    public final Provider2 viewCacheProvider;
    public final Provider2 adsProvider;
    public final Provider2 clockProvider;
    public final Provider2 viewOwnerProvider;
    public final Provider2 listProvider;
    public final Provider2 signalProvider;
    public final Provider2 executorProvider;

    @Override
    public final ViewComponent get() {
        // Each cast requires the matching constructor argument to be that concrete provider type.
        // viewCacheProvider and adsProvider are declared only as Provider2, so a different class
        // there fails here with ClassCastException rather than at construction.
        NetworkSession session = ((NetworkSessionProvider) baseProvider).get();
        Context context = (Context) contextProvider.get();
        AdSizeParser adSize = ((AdSizeProvider) viewProvider).module.adSize;
        // Each checkNotNull guards a module value that the component needs. The filters value read
        // next has no such check.
        Checks.checkNotNull(adSize);
        View view = ((AnchorViewProvider) viewCacheProvider).module.view;
        Checks.checkNotNull(view);
        FilterSet filters = ((FilterSetProvider) adsProvider).module.filters;
        ClockSource clock = ((ClockProvider) clockProvider).module.clock;
        Checks.checkNotNull(clock);
        CoreRegistry registry = (CoreRegistry) ((RegistryProvider) viewOwnerProvider).module.registry;
        Checks.checkNotNull(registry);
        ListenerSet listeners = (ListenerSet) listProvider.get();
        Getter signals = HandleFactory.lazy(signalProvider);
        Executor executor = (Executor) executorProvider.get();
        return new ViewComponent(session, context, adSize, view, filters, clock, registry, listeners, signals, executor);
    }

    public ComponentFactory(NetworkSessionProvider baseProvider, Provider2 contextProvider, AdSizeProvider viewProvider, Provider2 viewCacheProvider, Provider2 adsProvider, ClockProvider clockProvider, RegistryProvider viewOwnerProvider, Provider2 listProvider, DeferredProvider signalProvider, Provider2 executorProvider) {
        this.baseProvider = baseProvider;
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.viewCacheProvider = viewCacheProvider;
        this.adsProvider = adsProvider;
        this.clockProvider = clockProvider;
        this.viewOwnerProvider = viewOwnerProvider;
        this.listProvider = listProvider;
        this.signalProvider = signalProvider;
        this.executorProvider = executorProvider;
    }
}
