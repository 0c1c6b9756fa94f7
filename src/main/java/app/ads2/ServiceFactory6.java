package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;

/**
 * Provider-backed factory that builds a new BannerAdLoader on each get, pulling each dependency
 * from its provider at that moment and adding a fresh Helper.
 */
public final class ServiceFactory6 implements Supplier {
    public final Provider2 contextSupplier;
    public final Provider2 configSupplier;
    public final Provider2 eventSupplier;
    public final Provider2 executorSupplier;
    public final Provider2 loadSettingsSupplier;
    public final Provider2 dispatcherSupplier;
    public final Provider2 settingsSupplier;

    /**
     * Context, config and event dependencies must arrive as InstanceProvider, a narrower type than
     * the Provider2 fields they fill.
     */
    public ServiceFactory6(InstanceProvider contextSupplier, Provider2 executorSupplier, InstanceProvider configSupplier, InstanceProvider eventSupplier, Provider2 dispatcherSupplier, Provider2 settingsSupplier, Provider2 loadSettingsSupplier) {
        this.contextSupplier = contextSupplier;
        this.executorSupplier = executorSupplier;
        this.configSupplier = configSupplier;
        this.eventSupplier = eventSupplier;
        this.dispatcherSupplier = dispatcherSupplier;
        this.settingsSupplier = settingsSupplier;
        this.loadSettingsSupplier = loadSettingsSupplier;
    }

    @Override
    public final Object get() {
        // Helper is created here rather than supplied, which is why it sits between settings and
        // load settings; each cast throws ClassCastException if a provider returns the wrong type.
        return new BannerAdLoader((Context) this.contextSupplier.get(), (Executor) this.executorSupplier.get(), (zzq) this.configSupplier.get(), (ServiceComponent) this.eventSupplier.get(), (AdEventDispatcher) this.dispatcherSupplier.get(), (AdSettings) this.settingsSupplier.get(), new Helper(), (LoadSettings) this.loadSettingsSupplier.get());
    }
}
