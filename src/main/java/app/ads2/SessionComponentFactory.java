/*
 * Builds an AdLoaderBinder from eight providers. Most are cast back to concrete supplier types so
 * their fields can be read directly; only the page holder and the extra source go through get().
 * Each build copies the source config into a fresh ConfigSnapshot, so later reassignment of the
 * source's fields does not reach binders already built.
 */
package app.ads2;

import android.view.ViewGroup;

public final class SessionComponentFactory
implements ComponentSupplier {
    public final Provider2 pageHolder;
    public final Provider2 contextSource;
    public final Provider2 viewModel;
    public final Provider2 state;
    public final Provider2 dataSource;
    public final Provider2 metaSource;
    public final Provider2 viewHolder;
    public final Provider2 extraSource;

    /**
     * The casts in buildComponent depend on these concrete types. The metadata provider must also
     * be a ConfigVrProvider, and the extra provider must yield ExtraData.
     */
    public SessionComponentFactory(OptionalValue optionalValue, CopyFactory copyFactory, ViewModelHolder viewModelHolder, ConstantSupplier constantSupplier, DataSourceWrapper dataSourceWrapper, Provider2 provider2, ViewHolderSource viewHolderSource, Provider2 provider22) {
        this.pageHolder = optionalValue;
        this.contextSource = copyFactory;
        this.viewModel = viewModelHolder;
        this.state = constantSupplier;
        this.dataSource = dataSourceWrapper;
        this.metaSource = provider2;
        this.viewHolder = viewHolderSource;
        this.extraSource = provider22;
    }

    @Override
    public final AdLoaderBinder buildComponent() {
        ServiceComponent serviceComponent = (ServiceComponent)this.pageHolder.get();
        CopyFactory copyFactory = (CopyFactory)this.contextSource;
        // Copies the source values into a fresh snapshot.
        ConfigSnapshot configSnapshot = new ConfigSnapshot();
        SourceConfig sourceConfig = copyFactory.source;
        configSnapshot.first = sourceConfig.first;
        configSnapshot.second = sourceConfig.second;
        configSnapshot.third = sourceConfig.third;
        // The scheduler and the view are reached through the providers' host and holder fields,
        // then cast to TimeoutScheduler and ViewGroup.
        return new AdLoaderBinder(serviceComponent, configSnapshot, ((ViewModelHolder)this.viewModel).value, ((ConstantSupplier)this.state).value, ((DataSourceWrapper)this.dataSource).value, (TimeoutScheduler)((ConfigVrProvider)this.metaSource).host.scheduler, (ViewGroup)((ViewHolderSource)this.viewHolder).holder.view, (ExtraData)this.extraSource.get());
    }
}
