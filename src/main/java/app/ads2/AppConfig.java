/*
 * Holds the shared bindings of the ad object graph in public fields that sub-graphs read directly.
 * The constructor sets only the two final holders; a subclass fills every other field after it.
 * The needed order is to construct, assign the bindings, and only then build sub-graphs. Only
 * contextHolder and configHolder are final, so every other binding can be reassigned at any time.
 */
package app.ads2;

import android.content.Context;

/**
 * The root component of the ad SDK's object graph: one per process, built once by
 * ServiceComponent.getInstance from the application context. It holds the graph's shared
 * bindings, which the sub-graphs (SignalGenerator, SignalProviderGraph, the registries and
 * components of each request) read.
 * <p>
 * Only the context and version info bindings are made here, from the values given. Every other
 * binding is a provider that the component implementation assigns while it wires the graph,
 * before any sub-graph is built from it.
 */
public abstract class AppConfig {
    /** The application context of the process, shared by every part of the graph. */
    public final ContextHolder2 contextHolder;
    /** The SDK version info the graph was built with. */
    public final ConfigHolder2 configHolder;
    /** The version info binding of the device signals; the same kind of holder as configHolder. */
    public ConfigHolder2 deviceProvider;
    /** The clock binding of the graph. */
    public ClockHolder clock;
    /**
     * A second ClockHolder field beside clock. They are separate fields, assigned separately, so
     * nothing here makes them hold the same object.
     */
    public ClockHolder clockHolder;
    /** The context binding as the sub-graphs read it. */
    public ContextSource contextSource;
    /**
     * Typed CollectionSupplier3 rather than Provider2, so only a binding of that type can be
     * stored here.
     */
    public CollectionSupplier3 collectionSupplier;

    /**
     * Provider2 is the type of most fields from here down. None is set in the constructor, so each
     * stays null until the subclass assigns it, and a sub-graph that reads one earlier gets null.
     */
    public Provider2 abstractProvider;
    public Provider2 abstractSource;
    public Provider2 adCacheProvider;
    public Provider2 adIdProvider;
    public Provider2 adapterProvider;
    public Provider2 adapterSource;
    /**
     * An InstanceProvider, the type shared only with contextInstance, so it cannot take a
     * Provider2 binding.
     */
    public InstanceProvider appInstance;
    public Provider2 audioProvider;
    public Provider2 bannerProvider;
    /**
     * One of the few fields typed Provider rather than Provider2, so the two types are not
     * interchangeable here.
     */
    public Provider baseProvider;
    public Provider2 bidProvider;
    public Provider bindingProvider;
    public Provider2 browserProvider;
    public Provider2 bufferPool;
    public Provider2 buildProvider;
    public Provider2 bundleProvider;
    public Provider2 cacheSettings;
    public Provider2 callbackProvider;
    public Provider2 catchProvider;
    public Provider2 channelProvider;
    public Provider2 childProvider;
    public Provider2 classSource;
    /**
     * ValueProvider is a third binding type used by several fields. Like the others, it is unset
     * until the subclass assigns it.
     */
    public ValueProvider classifierProvider;
    public ValueProvider cleanupProvider;
    public Provider2 clickProvider;
    public Provider2 configProvider;
    public Provider2 configSupplier;
    public Provider2 configTable;
    public Provider2 connectivityProvider;
    public Provider2 constProvider;
    public Provider2 constSource;
    public Provider2 constantSource;
    public Provider constantsProvider;
    public Provider contentProvider;
    /**
     * Not the same as contextHolder. This is a ContextHolder left for the subclass to assign,
     * while contextHolder is a ContextHolder2 made in the constructor.
     */
    public ContextHolder context;
    public InstanceProvider contextInstance;
    public Provider2 contextProvider;
    public Provider2 contextSettings;
    public Provider2 continuationSourceProvider;
    public Provider2 csiReporterFactoryProvider;
    public Provider2 dProvider;
    public Provider2 dataProvider;
    public Provider2 defaultProvider;
    public Provider2 defaultSource;
    public ValueProvider defaultsProvider;
    public Provider2 deliverySource;
    public Provider2 deviceInfoProvider;
    public Provider2 dispatchProvider;
    public Provider2 displayProvider;
    public Provider2 downloadSourceProvider;
    public Provider2 environmentProvider;
    public ValueProvider errorProvider;
    public Provider2 eventHolder;
    public Provider2 executorProvider;
    public Provider2 extras;
    public Provider2 finalProvider;
    public Provider2 finalSource;
    public Provider2 finalizerProvider;
    public Provider2 finallyProvider;
    public Provider2 flagsProvider;
    public Provider2 gatewaySourceProvider;
    public Provider2 holderProvider;
    public Provider2 inputProvider;
    public Provider2 inspectorProvider;
    /**
     * The only field typed OptionalValue.
     */
    public OptionalValue instanceHolder;
    public Provider2 instanceValue;
    public Provider2 interstitialProvider;
    public Provider2 jProvider;
    public Provider2 jobProvider;
    public Provider2 jobSource;
    public Provider2 kProvider;
    public ValueProvider keyProvider;
    public Provider2 keySource;
    public Provider2 limitProvider;
    public Provider2 loaderProvider;
    public Provider2 lockProvider;
    public Provider2 logProvider;
    public Provider2 loggerProvider;
    public ValueProvider loopProvider;
    public Provider2 mProvider;
    public ValueProvider mediaProvider;
    public Provider2 mediationProvider;
    public Provider2 memoryProvider;
    public Provider2 metadataProvider;
    public Provider2 modelSource;
    public ValueProvider nativeProvider;
    public Provider2 nativeSource;
    public Provider2 optionSource;
    public Provider2 overridesProvider;
    public Provider ownerProvider;
    public Provider2 pProvider;
    public Provider2 packageInfoProvider;
    public Provider2 packageNameProvider;
    public ValueProvider packageProvider;
    public Provider2 packageSource;
    public Provider2 pendingSource;
    public Provider2 preferenceFlagsProvider;
    public ValueProvider preferencesProvider;
    public Provider2 privacyProvider;
    public Provider2 privateProvider;
    public Provider2 privateSource;
    public Provider2 privateStoreProvider;
    public Provider2 publicProvider;
    public ValueProvider publicSettingsProvider;
    public Provider2 publicSource;
    public Provider2 qProvider;
    public Provider2 queryProvider;
    public Provider2 querySource;
    public ValueProvider queueProvider;
    public Provider2 queueSourceProvider;
    public Provider2 registry;
    public Provider2 registryProvider;
    public Provider2 reportProvider;
    public Provider2 requestInfoProvider;
    public Provider2 requestProvider;
    public Provider2 requestSource;
    public Provider2 returnProvider;
    public Provider2 returnSource;
    public Provider2 routerProvider;
    public Provider2 sProvider;
    public Provider2 scheduledExecutorProvider;
    public Provider2 scheduler;
    public Provider2 schedulerProvider;
    public Provider2 schedulerSourceProvider;
    public Provider2 sdkInfoProvider;
    public Provider2 secondaryProvider;
    public Provider secureProvider;
    public Provider2 sessionInfo;
    public Provider2 sessionProvider;
    public Provider2 sessionSupplier;
    public Provider2 settingsHolder;
    public Provider2 settingsProvider;
    public Provider2 settingsSource;
    public ValueProvider sharedStateProvider;
    public Provider2 signalSourceProvider;
    public Provider2 stateSource;
    public Provider2 statusSource;
    public ValueProvider storageProvider;
    public Provider2 storeProvider;
    public Provider2 superProvider;
    public Provider2 superSource;
    public Provider syncProvider;
    public Provider2 syncSource;
    public Provider2 synchronizedProvider;
    public Provider2 themeProvider;
    public Provider2 thirdPartyProvider;
    public Provider2 throwSource;
    /**
     * Typed TimeSource and kept apart from clock and clockHolder. Nothing in this class ties the
     * three together.
     */
    public TimeSource timeSource;
    public Provider2 timezoneProvider;
    public Provider2 tokenSupplier;
    public Provider2 traceProvider;
    public Provider2 trackingProvider;
    public Provider2 transientProvider;
    public Provider2 transientSource;
    public ValueProvider transientStateProvider;
    public Provider2 typeProvider;
    public Provider2 uiConfig;
    public Provider updateProvider;
    public Provider2 updateSource;
    public Provider2 uploadProvider;
    public Provider2 uploaderProvider;
    public Provider2 userProvider;
    public Provider2 versionProvider;
    public Provider2 volumeProvider;
    public Provider2 webViewProvider;
    public Provider2 whileSource;
    public Provider2 wifiProvider;
    public Provider2 windowProvider;
    public Provider2 windowSource;
    public Provider2 xHolder;
    public Provider2 yProvider;
    public Provider2 zProvider;
    /**
     * The last of the bindings the subclass must assign before any sub-graph is built.
     */
    public Provider2 zoneSource;

    /**
     * Protected, so only a subclass can create the graph. Java runs this constructor before the
     * subclass's own constructor body, so both holders already exist when the subclass starts
     * wiring the other fields.
     */
    protected AppConfig(Context applicationContext, SignalSettings versionInfo) {
        // The context is wrapped as passed, with no getApplicationContext call here, so the caller
        // picks the context the whole graph shares.
        this.contextHolder = new ContextHolder2(applicationContext);
        // Final like contextHolder, so these two bindings stay fixed for the life of the graph.
        this.configHolder = new ConfigHolder2(versionInfo);
    }
}
