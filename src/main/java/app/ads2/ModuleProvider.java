/*
 * Assembles one of two objects from seven injected providers, chosen by kind: 0 builds a
 * SessionKey, and any other value builds a TaskRequestFactory. The same provider slots play
 * different roles in each branch. The providers passed to the constructor must therefore have the
 * concrete types that the chosen branch casts them to. Every get() reads the needed providers
 * afresh and constructs a new result object.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ModuleProvider implements Supplier {
    /**
     * 0 selects SessionKey; any other value selects TaskRequestFactory.
     */
    public final int kind;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;
    public final Provider2 fifthProvider;
    public final Provider2 sixthProvider;
    public final Provider2 seventhProvider;

    @Override
    public final Object get() {
        int i = this.kind;
        Provider2 provider = this.seventhProvider;
        Provider2 provider2 = this.fifthProvider;
        Provider2 delegateFourthProvider = this.fourthProvider;
        Provider2 provider3 = this.thirdProvider;
        Provider2 provider4 = this.secondProvider;
        Provider2 firstProvider = this.firstProvider;
        // The fourth slot is cast to ContextHolder2 in case 0 and to RendererProvider in the
        // default branch. The fifth is cast to ConfigHolder2 in case 0 but called through get() in
        // the default branch. The seventh is called through get() in case 0 but cast to
        // ConfigHolder2 in the default branch. A provider set that does not match kind therefore
        // fails with ClassCastException.
        switch (i) {
            case 0:
                FirstModule firstModule = ((FirstModule) firstProvider.get());
                SecondModule secondModule = ((SecondModule) provider4.get());
                ThirdModule thirdModule = ((ThirdModule) provider3.get());
                // Context and settings are read directly from their holders rather than through
                // get().
                Context context = ((ContextHolder2) delegateFourthProvider).getContext();
                SignalSettings settings = ((ConfigHolder2) provider2).getConfig();
                ResultHolder resultHolder = ((ResultHolder) this.sixthProvider.get());
                FifthModule fifthModule = ((FifthModule) provider.get());
                return new SessionKey(firstModule, secondModule, thirdModule, context, settings, resultHolder, fifthModule);
            default:
                Context context2 = (Context) firstProvider.get();
                Executor executor = (Executor) provider4.get();
                ServiceComponent serviceComponent = ((ServiceComponent) provider3.get());
                ResultProcessor resultProcessor = ((RendererProvider) delegateFourthProvider).get();
                AdListenerDelegate adListenerDelegate = ((AdListenerDelegate) provider2.get());
                // A new ResultCollector is created on each call instead of being taken from a
                // provider.
                ResultCollector mediarev2 = new ResultCollector();
                SignalSettings settings2 = ((ConfigHolder2) provider).getConfig();
                return new TaskRequestFactory(context2, executor, serviceComponent, resultProcessor, adListenerDelegate, mediarev2, settings2);
        }
    }

    /**
     * kind is the last parameter, and the sixth provider is read only when kind is 0.
     */
    public ModuleProvider(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, Supplier fourthProvider, Provider2 fifthProvider, Provider2 sixthProvider, Provider2 seventhProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }
}
