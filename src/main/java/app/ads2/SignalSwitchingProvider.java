/*
 * Builds one of several objects on demand from a single stored source, with an integer kind
 * choosing which. Each get() call casts source to the type its kind expects, reads a value from it
 * and wraps that value in a holder, listener or provider. Kinds 3 and 6 also pull a shared
 * executor from Defaults. Unknown kinds fall back to an empty set.
 */
package app.ads2;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class SignalSwitchingProvider implements Supplier {
    /**
     * Held as a plain Object; get() casts it differently for each kind, so the caller must pair it
     * with a matching kind.
     */
    public final Object source;
    public final int kind;

    // Builds the value selected by kind from the given source.
    @Override
    public final Object get() {
        // The meaning of source depends on kind. A mismatched type throws ClassCastException.
        switch (this.kind) {
            case 0:
                // contextSource must be a ContextHolder.
                ContextComponent componentContextProvider = (ContextComponent) this.source;
                Context context = ((ContextHolder) componentContextProvider.contextSource).getContext();
                // The tracker is fetched from the provider's supplier on each get() call and bound
                // to that same provider's environment.
                TrackerProvider trackerProviderApp = TrackerProvider.getInstance(context);
                Tracker tracker = (Tracker) trackerProviderApp.trackerSupplier.get();
                AppEnvironment.Info appContext = trackerProviderApp.environment;
                TrackerBinding trackerApp = new TrackerBinding(appContext, tracker);
                return new TrackerComponent(trackerApp);
            case 1:
                // Cases 1 and 2 read the set once, when get is called.
                Set ruleIdSet = ((HandleSet) this.source).get();
                return new SetHolder(ruleIdSet);
            case 2:
                Set ruleIdSet2 = ((HandleSet) this.source).get();
                return new SetListener(ruleIdSet2);
            case 3:
                // The evaluator is taken from the provider at get() time and is paired with the
                // shared Defaults.secondaryExecutor.
                RuleEvaluator ruleEvaluator = (RuleEvaluator) ((Provider2) this.source).get();
                RuleIdentifier ruleIdentifier = new RuleIdentifier(ruleEvaluator, Defaults.secondaryExecutor);
                return ruleIdentifier;
            case 4:
                Context context2 = ((ContextHolder) this.source).getContext();
                // Only the context is read here; the source object itself is not kept.
                EngineProvider qrEngineComponentProvider = new EngineProvider(context2);
                return qrEngineComponentProvider;
            case 5:
                WebViewReloader webviewReloaderProvider = (WebViewReloader) ((Provider2) this.source).get();
                ReloaderProvider reloaderProvider = new ReloaderProvider(webviewReloaderProvider);
                return reloaderProvider;
            case 6:
                // Case 6 ignores source and always wraps Defaults.primaryExecutor.
                ListeningExecutor visualSignalsExecutor = Defaults.primaryExecutor;
                ConcurrencyUtils.checkNotNull(visualSignalsExecutor);
                ExecutorHolder executorApp = new ExecutorHolder(visualSignalsExecutor);
                return executorApp;
            default:
                // Every unknown kind returns the immutable empty set.
                Set ad = Collections.emptySet();
                ConcurrencyUtils.checkNotNull(ad);
                return ad;
        }
    }

    /**
     * Stores both values without checks, so a mismatched source only fails when get() casts it.
     */
    public SignalSwitchingProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
