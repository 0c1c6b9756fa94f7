/*
 * Assembles an AdPipeline from bindings held by source, which must be a JavaGrammar. The timed
 * event and ad object come from the grammar's lexer, and other collaborators are resolved through
 * zzb calls on its bindings. From these it builds response details, a flag set that pairs the
 * static state with the default pool, and a dependency bundle. It then adds the view scope's
 * fields and a server response built from the case rules.
 */
package app.ads2;

import android.view.View;

public final class ItemMapper implements Mapper {

    public final AbstractParseRule source;

    public ItemMapper(AbstractParseRule source) {
        this.source = source;
    }

    @Override
    public final Object apply(final Object adObject) {
        // The cast throws ClassCastException when source is any other rule type.
        JavaGrammar grammar = (JavaGrammar) this.source;
        final AdRequestSignals lexer = grammar.lexer;
        final TimedEvent timedEvent = (TimedEvent) lexer.timedEvent;
        // The timed event and ad object are required, and each is passed through checkNotNull
        // before it is used below.
        Checks.checkNotNull(timedEvent);
        final AdObject requestAd = (AdObject) lexer.adObject;
        Checks.checkNotNull(requestAd);
        final RequestTracker requestTracker = (RequestTracker) grammar.importKeyword.zzb();
        final StartupTask startupTask = (StartupTask) grammar.dataState.zzb();
        final ComponentRules elseRules = grammar.elseRules;
        final ConfigSource superBinding = elseRules.environment.superBinding;
        Checks.checkNotNull(requestAd);
        final String name = (String) lexer.name;
        final ErrorMapper errorMapper = (ErrorMapper) elseRules.packageBinding.zzb();
        final RequestOptions options = lexer.getOptions();
        final String value = (String) elseRules.stringBinding.zzb();
        final ResponseDetails responseDetails = new ResponseDetails(requestAd, name, errorMapper, options, value);
        final DefaultProvider defaultProvider = (DefaultProvider) grammar.nativeKeyword.zzb();
        final int count = FlagSet.count;
        // Two entries go in, the environment's elseValue and an executor pair of the static state
        // and the default pool. build turns them into the FlagSet handed to the delay notifier.
        final FlagList flagList = new FlagList(2);
        flagList.addFlag(elseRules.environment.elseValue);
        final StaticState staticState = (StaticState) elseRules.synchronizedBinding.zzb();
        final ThreadPool pool = ThreadPools.defaultPool;
        Checks.checkNotNull(pool);
        flagList.addBinding(new ExecutorPair(staticState, pool));
        final FlagSet flags = flagList.build();
        final BannerDelayNotifier delayNotifier = new BannerDelayNotifier(flags);
        final DependencyBundle bundle = new DependencyBundle(
                timedEvent,
                requestAd,
                requestTracker,
                startupTask,
                superBinding,
                responseDetails,
                defaultProvider,
                delayNotifier);
        final ViewScope scope = grammar.scope;
        final View view = scope.view;
        final Event adRenderer = scope.adRenderer;
        final AdSizeParser adRequest = scope.adRequest;
        final int renderMode = scope.renderMode;
        final boolean isVisible = scope.isVisible;
        final boolean isFullScreen = scope.isFullScreen;
        final AdSignalComponent caseRules = grammar.caseRules;
        final AdResponse2 owner = (AdResponse2) caseRules.ownerHolder.zzb();
        // The same lexer event used for the bundle is read again here for the server response.
        final TimedEvent responseEvent = (TimedEvent) lexer.timedEvent;
        Checks.checkNotNull(responseEvent);
        final Callback2 callback = (Callback2) caseRules.callbackHolder.zzb();
        // The scope's view, renderer, size parser, render mode and visibility flags are passed
        // through unchanged.
        return new AdPipeline(
                bundle,
                view,
                adRenderer,
                adRequest,
                renderMode,
                isVisible,
                isFullScreen,
                new ServerResponse(owner, responseEvent, callback));
    }
}
