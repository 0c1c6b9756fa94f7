/*
 * Builds one of two objects chosen by kind, pulling dependencies from the providers on each get
 * call, so a new instance is produced every time. Kind 0 assembles a Bundle2 from all seven
 * providers, casting the sixth and seventh to GotoTable and NewInstanceSupplier to build or create
 * their values directly. Any other kind assembles a SignalService2 from the context, request and
 * component providers, a loader-backed callback and the shared default thread pool.
 */
package app.ads2;

import android.content.Context;

public final class ProviderFactory6 implements Supplier {
    public final int kind;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;
    public final Provider2 fifthProvider;
    public final Provider2 sixthProvider;
    public final Provider2 seventhProvider;

    public ProviderFactory6(Provider2 provider21, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25, Provider2 provider26, Provider2 provider27, int i) {
        this.kind = i;
        this.firstProvider = provider21;
        this.secondProvider = provider22;
        this.thirdProvider = provider23;
        this.fourthProvider = provider24;
        this.fifthProvider = provider25;
        this.sixthProvider = provider26;
        this.seventhProvider = provider27;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new Bundle2((RequestState) this.firstProvider.get(), (Config4) this.secondProvider.get(), (Settings2) this.thirdProvider.get(), (BindingState) this.fourthProvider.get(), (LoggingSet) this.fifthProvider.get(), ((GotoTable) this.sixthProvider).build(), ((NewInstanceSupplier) this.seventhProvider).factory.create());
            // Every non-zero kind lands here; the first provider must be a ContextHolder2 and the
            // fifth a LoaderProvider holding an SdkConstantsLoader, or the casts throw
            // ClassCastException.
            default:
                Context context = ((ContextHolder2) this.firstProvider).getContext();
                Object request = this.secondProvider.get();
                Object component = this.thirdProvider.get();
                // The loaded value is wrapped with the fixed tag 3 before being handed to the
                // service.
                TaggedCallback callback = new TaggedCallback(((SdkConstantsLoader) ((LoaderProvider) this.fifthProvider).loader).get(), 3);
                ListeningExecutor adSource = ThreadPools.defaultPool;
                Checks.check(adSource);
                return new SignalService2(context, (Request3) request, (ComponentWrapper) component, callback, adSource, new KZ());
        }
    }
}
