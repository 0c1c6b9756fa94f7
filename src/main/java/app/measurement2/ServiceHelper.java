/*
 * Builds and owns the process-wide measurement context. getInstance creates one instance under a
 * class lock, and later calls can change only collectionEnabledOverride. The constructor reads
 * CollectionConfig and publishes a FlagContext when none exists. It then creates the components in
 * a fixed order, registers activity lifecycle callbacks and hands an InitTask to the session
 * manager. getMeasurementStatus returns a code where 0 means enabled and any other value names the
 * first source that turned collection off, while isMeasurementEnabled caches a permission, network
 * and installer check. Most accessors throw IllegalStateException when their component is not
 * created or not initialized.
 */
package app.measurement2;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.util.Clock;
import app.util.SystemClockSource;
import app.server.auth.Preconditions;
import core.InitTask;
import app.measurement.CachingReader;
import app.measurement.ContentProviderCache;
import app.measurement.FlagValue;
import app.measurement.FlagContext;
import app.measurement.InitConfig;
import internal.PreferenceReader;
import app.measurement.ServiceRegistry;
import app.util3.MainThreadCheck;
import app.util3.ParcelWriter;
import taskregistry.LockHolder;
import wrappers.ContextProvider;

import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.dataflow.qual.Pure;

public final class ServiceHelper implements AnalyticsComponents {
    /**
     * Written only inside the synchronized block of getInstance. It is volatile so that the
     * unlocked null check there sees a fully built instance.
     */
    public static volatile ServiceHelper instance;
    /**
     * Left null by the constructor, like featureComponent, localeInfo and screenReporter. Their
     * accessors throw IllegalStateException until each is assigned and initialized.
     */
    public ParcelData appInfo;
    public final String appId;
    public final String appName;
    public final String appOrigin;
    public final String appVersion;
    public final FlagStore eventStoreComponent;
    public final boolean debugEnabled;
    public FeatureComponent featureComponent;
    /**
     * SystemClock.elapsedRealtime of the last full check in isMeasurementEnabled. Zero means no
     * check has run yet, which disables the cached answer.
     */
    public long lastCheckTime;
    /**
     * This field and measurementDeactivatedConfig stay null unless the init extras hold a Boolean
     * under measurementEnabled or measurementDeactivated; a value of any other type is ignored.
     */
    public Boolean measurementEnabledConfig;
    public Boolean measurementDeactivatedConfig;
    public final long creationTimeMillis;
    /**
     * Cached result of isMeasurementEnabled, null until its first call.
     */
    public Boolean dataCollectionEnabled;
    /**
     * Seeded from the config at construction and overwritten by getInstance when later extras
     * carry dataCollectionDefaultEnabled. It is volatile because that later write happens outside
     * any lock.
     */
    public volatile Boolean collectionEnabledOverride;
    public final AppPreferences configComponent;
    public final Logger2 networkComponent;
    public final Callbacks permissionsComponent;
    public final ParamNameSanitizer serviceComponent;
    public final AdExposureLogger userInfoComponent;
    public LocaleInfo localeInfo;
    public final ScreenViewTracker uploadComponent;
    public final StorageComponent storageComponent;
    public final SessionManager executorComponent;
    public ScreenReporter screenReporter;
    public final ActionHandler lifecycleComponent;
    public final MainHandlerHelper sessionComponent;
    public final MainThreadCheck audioTracker;
    public final Context context;
    /**
     * Set to true in the constructor. When it is false, getMeasurementStatus reports 8 before
     * consulting the stored preference, the flag or the config.
     */
    public volatile boolean appStarted;
    public final SystemClockSource clock;
    public boolean initialized = false;
    /**
     * activeOperations is raised by each InitializableComponent2 constructor. pendingOperations is
     * raised through beginOperation by each initialize whose performInit returns false.
     */
    public int activeOperations = 0;
    public final AtomicInteger pendingOperations = new AtomicInteger(0);

    public ServiceHelper(CollectionConfig collectionConfig) {
        Context context = collectionConfig.appContext;
        MainThreadCheck mainThreadCheck = new MainThreadCheck();
        this.audioTracker = mainThreadCheck;
        // A static field, so the most recently constructed ServiceHelper replaces the value for
        // every user of ParcelWriter.
        ParcelWriter.pendingCallback = mainThreadCheck;
        this.context = context;
        this.appId = collectionConfig.appId;
        this.appOrigin = collectionConfig.apiKey;
        this.appVersion = collectionConfig.projectId;
        this.debugEnabled = collectionConfig.enabled;
        this.collectionEnabledOverride = collectionConfig.collectionDefaultEnabled;
        this.appName = collectionConfig.analyticsUrl;
        this.appStarted = true;
        InitConfig initConfig = collectionConfig.config;
        BaseBundle bundle;
        if (initConfig != null && (bundle = initConfig.extras) != null) {
            Object measurementEnabled = bundle.get("measurementEnabled");
            if (measurementEnabled instanceof Boolean) {
                this.measurementEnabledConfig = (Boolean) measurementEnabled;
            }
            Object measurementDeactivated = initConfig.extras.get("measurementDeactivated");
            if (measurementDeactivated instanceof Boolean) {
                this.measurementDeactivatedConfig = (Boolean) measurementDeactivated;
            }
        }
        // Double-checked: the unlocked test skips locking once a FlagContext exists, and the
        // locked re-test stops two constructors from both building one. Entering the same monitor
        // again in the inner block is allowed because Java monitors are reentrant.
        if (FlagValue.context == null) {
            Object lock = FlagValue.LOCK;
            synchronized (lock) {
                if (FlagValue.context == null) {
                    synchronized (lock) {
                        FlagContext flagsContext = FlagValue.context;
                        // Falls back to the given context when getApplicationContext returns null,
                        // so the FlagContext is keyed on a non-null context.
                        Context applicationContext = this.context.getApplicationContext();
                        if (applicationContext == null) {
                            applicationContext = this.context;
                        }
                        // A new FlagContext is built only when none exists or the existing one
                        // wraps a different application context. The provider cache, registry and
                        // preference reader are cleared first, and the generation counter is
                        // incremented after the new context is published.
                        if (flagsContext == null || flagsContext.context != applicationContext) {
                            ContentProviderCache.clearAll();
                            ServiceRegistry.clearAll();
                            PreferenceReader.reset();
                            FlagValue.context = new FlagContext(applicationContext, LockHolder.wrap(new CachingReader(applicationContext)));
                            FlagValue.GENERATION.incrementAndGet();
                        }
                    }
                }
            }
        }
        this.clock = SystemClockSource.INSTANCE;
        Long startTime = collectionConfig.timestamp;
        // For example, a config timestamp of 1000 gives creationTimeMillis 1000, and a null
        // timestamp uses the wall clock at construction.
        this.creationTimeMillis = startTime != null ? startTime.longValue() : System.currentTimeMillis();
        // Components are constructed in this fixed order, and each one that has an init step runs
        // it before its field is set. A component built later can therefore already reach the
        // earlier fields through this helper. FlagStore, ParamNameSanitizer and AdExposureLogger
        // get no init call.
        this.eventStoreComponent = new FlagStore(this);
        AppPreferences appPreferences = new AppPreferences(this);
        appPreferences.onInitialize();
        this.configComponent = appPreferences;
        Logger2 logger = new Logger2(this);
        logger.onInitialize();
        this.networkComponent = logger;
        Callbacks callbacks = new Callbacks(this);
        callbacks.onInitialize();
        this.permissionsComponent = callbacks;
        ImmutableJson immutableJson = new ImmutableJson(this);
        this.serviceComponent = new ParamNameSanitizer(immutableJson);
        this.userInfoComponent = new AdExposureLogger(this);
        ScreenViewTracker screenViewTracker = new ScreenViewTracker(this);
        screenViewTracker.initialize();
        this.uploadComponent = screenViewTracker;
        ActionHandler actionHandler = new ActionHandler(this);
        actionHandler.initialize();
        this.lifecycleComponent = actionHandler;
        MainHandlerHelper mainHandlerHelper = new MainHandlerHelper(this);
        mainHandlerHelper.initialize();
        this.sessionComponent = mainHandlerHelper;
        StorageComponent storageComponent = new StorageComponent(this);
        storageComponent.onInitialize();
        this.storageComponent = storageComponent;
        SessionManager sessionManager = new SessionManager(this);
        sessionManager.onInitialize();
        this.executorComponent = sessionManager;
        InitConfig startConfig = collectionConfig.config;
        // Callbacks are registered only when there is no start config or its moduleVersion is 0.
        // Otherwise the callbacks object is still created but left unregistered.
        boolean registerCallbacks = startConfig == null || startConfig.moduleVersion == 0;
        if (this.context.getApplicationContext() instanceof Application) {
            // Throws IllegalStateException, aborting construction, if ActionHandler's initialize
            // did not mark it initialized.
            requireInitialized(this.lifecycleComponent);
            if (this.lifecycleComponent.helper.context.getApplicationContext() instanceof Application) {
                Application application = (Application) this.lifecycleComponent.helper.context.getApplicationContext();
                // The callbacks object is created once and reused. Unregistering before
                // registering keeps the Application from holding the same object twice.
                if (this.lifecycleComponent.callbacks == null) {
                    this.lifecycleComponent.callbacks = new FlagSource(this.lifecycleComponent);
                }
                if (registerCallbacks) {
                    application.unregisterActivityLifecycleCallbacks(this.lifecycleComponent.callbacks);
                    application.registerActivityLifecycleCallbacks(this.lifecycleComponent.callbacks);
                    Logger2 lifecycleLogger = this.lifecycleComponent.helper.networkComponent;
                    requireCreated(lifecycleLogger);
                    lifecycleLogger.verboseLogger.log("Registered activity lifecycle callback");
                }
            }
        } else {
            // Without an Application context no lifecycle callbacks can be registered, so only a
            // warning is logged.
            requireCreated(this.networkComponent);
            this.networkComponent.warnLogger.log("Application context is not an Application");
        }
        // The rest of startup goes to the session manager as an InitTask that carries the same
        // config, after every final field above has been assigned.
        this.executorComponent.execute(new InitTask(this, collectionConfig));
    }

    /**
     * Unlike requireNotNull, this also throws when the component exists but its initialized flag
     * is false, and the message names the component's class.
     */
    public static final void requireCreated(InitializableComponent3 initializableComponent) {
        if (initializableComponent == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!initializableComponent.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(initializableComponent.getClass())));
        }
    }

    /**
     * The first caller's context, config and timestamp build the singleton. Later calls ignore
     * them except for the collection override.
     */
    public static ServiceHelper getInstance(Context context, InitConfig initConfig, Long timestamp) {
        // A config missing appId or appVersion is rebuilt from its client version, module version,
        // module-older flag, origin and extras, with every other field null.
        if (initConfig != null && (initConfig.appId == null || initConfig.appVersion == null)) {
            initConfig = new InitConfig(initConfig.clientVersion, initConfig.moduleVersion, initConfig.moduleOlder, initConfig.origin, null, null, initConfig.extras, null);
        }
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        BaseBundle bundle;
        // Double-checked locking on the class: only the thread that still sees null inside the
        // lock constructs the instance.
        if (instance == null) {
            synchronized (ServiceHelper.class) {
                if (instance == null) {
                    instance = new ServiceHelper(new CollectionConfig(context, initConfig, timestamp));
                }
            }
        } else if (initConfig != null && (bundle = initConfig.extras) != null && bundle.containsKey("dataCollectionDefaultEnabled")) {
            Preconditions.checkNotNull(instance);
            // Bundle.getBoolean yields false when the value under the key is not a boolean, so a
            // wrongly typed entry sets the override to false.
            instance.collectionEnabledOverride = initConfig.extras.getBoolean("dataCollectionDefaultEnabled");
        }
        Preconditions.checkNotNull(instance);
        return instance;
    }

    /**
     * Applies the same two checks as requireCreated, for InitializableComponent2 components.
     */
    public static final void requireInitialized(InitializableComponent2 initializableComponent) {
        if (initializableComponent == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!initializableComponent.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(initializableComponent.getClass())));
        }
    }

    /**
     * Checks the sources in priority order and returns at the first one that decides. The order
     * is: 1 for a disabled flag store, 2 for deactivated in config, 8 when not started, then the
     * stored preference (0 or 3), the collection flag (0 or 4), config measurementEnabled (0 or 5)
     * and the override (0 or 7). It returns 0 when none is set. For example, with no stored
     * preference or flag and measurementEnabled false in the extras, the result is 5.
     */
    public final int getMeasurementStatus() {
        SessionManager sessionManager = this.executorComponent;
        requireCreated(sessionManager);
        sessionManager.ensureInitialized();
        if (this.eventStoreComponent.isDisabled()) {
            return 1;
        }
        Boolean deactivated = this.measurementDeactivatedConfig;
        if (deactivated != null && deactivated.booleanValue()) {
            return 2;
        }
        SessionManager currentSessionManager = this.executorComponent;
        requireCreated(currentSessionManager);
        currentSessionManager.ensureInitialized();
        if (!this.appStarted) {
            return 8;
        }
        AppPreferences appPreferences = this.configComponent;
        requireNotNull(appPreferences);
        // A stored preference outranks the collection flag, the init extras and the override.
        Boolean storedEnabled = appPreferences.getMeasurementEnabled();
        if (storedEnabled != null) {
            return storedEnabled.booleanValue() ? 0 : 3;
        }
        FlagStore flagStore = this.eventStoreComponent;
        MainThreadCheck mainThreadCheck = flagStore.helper.audioTracker;
        Boolean collectionEnabled = flagStore.getBoolean("firebase_analytics_collection_enabled");
        if (collectionEnabled != null) {
            return collectionEnabled.booleanValue() ? 0 : 4;
        }
        Boolean configEnabled = this.measurementEnabledConfig;
        if (configEnabled != null) {
            return configEnabled.booleanValue() ? 0 : 5;
        }
        // Only the override is left at this point, and a null override counts as enabled.
        return this.collectionEnabledOverride != null ? this.collectionEnabledOverride.booleanValue() ? 0 : 7 : 0;
    }

    /**
     * Throws IllegalStateException while the initialized field is false.
     */
    public final boolean isMeasurementEnabled() {
        if (!this.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        SessionManager sessionManager = this.executorComponent;
        requireCreated(sessionManager);
        sessionManager.ensureInitialized();
        // A cached true is returned as long as lastCheckTime is nonzero. A cached false is reused
        // only within 1000 ms of the last check, measured either way on elapsedRealtime. For
        // example, false computed at 5000 is returned at 5800 but recomputed at 6200.
        if (this.dataCollectionEnabled != null && this.lastCheckTime != 0) {
            if (!this.dataCollectionEnabled.booleanValue()) {
                SystemClockSource systemClockSource = this.clock;
                systemClockSource.getClass();
                if (Math.abs(SystemClock.elapsedRealtime() - this.lastCheckTime) <= 1000) {
                    return this.dataCollectionEnabled.booleanValue();
                }
            } else {
                return this.dataCollectionEnabled.booleanValue();
            }
        }
        SystemClockSource currentClock = this.clock;
        currentClock.getClass();
        // The time is stored before the check runs, so the 1000 ms window starts when the check
        // begins.
        this.lastCheckTime = SystemClock.elapsedRealtime();
        Callbacks callbacks = this.permissionsComponent;
        requireNotNull(callbacks);
        boolean hasPermission = callbacks.hasPermission("android.permission.INTERNET");
        boolean enabled = false;
        boolean networkAvailable;
        // Both INTERNET and ACCESS_NETWORK_STATE must be granted, or the result is false. The
        // network is then available if ContextProvider reports a connection, the flag store isSet,
        // or an active network is connected, checked in that order and stopping at the first that
        // holds.
        if (hasPermission && callbacks.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            Context context = this.context;
            networkAvailable = ContextProvider.get(context).isConnected() || this.eventStoreComponent.isSet()
                    || (Callbacks.hasActiveNetwork(context) && Callbacks.isConnectedNetwork(context));
        } else {
            networkAvailable = false;
        }
        // The network result is stored first and, only when true, replaced by the installer result
        // below, so a false network check skips the installer check.
        this.dataCollectionEnabled = Boolean.valueOf(networkAvailable);
        if (networkAvailable) {
            String packageName = getAppInfo().getPackageName();
            ParcelData appInfo = getAppInfo();
            appInfo.requireInitialized();
            // Passes when callbacks.isPackageInstaller accepts the package name and the recorded
            // installer, or else when the recorded installer is non-empty. Each read goes through
            // getAppInfo, which throws while appInfo is unset or uninitialized.
            if (callbacks.isPackageInstaller(packageName, appInfo.installer)) {
                enabled = true;
            } else {
                ParcelData currentAppInfo = getAppInfo();
                currentAppInfo.requireInitialized();
                if (!TextUtils.isEmpty(currentAppInfo.installer)) {
                    enabled = true;
                }
            }
            this.dataCollectionEnabled = Boolean.valueOf(enabled);
        }
        return this.dataCollectionEnabled.booleanValue();
    }

    /**
     * Checks existence only, not the initialized flag. configComponent and permissionsComponent
     * are read through it.
     */
    public static final void requireNotNull(InitializableComponent3 initializableComponent) {
        if (initializableComponent == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Returns the network logger after requireCreated has checked both its existence and its
     * initialized flag.
     */
    @Override
    @Pure
    public final Logger2 getConfigHolder() {
        Logger2 logger = this.networkComponent;
        requireCreated(logger);
        return logger;
    }

    /**
     * Null check only; no initialized check is made here.
     */
    @Pure
    public final AdExposureLogger getUserInfoComponent() {
        AdExposureLogger adExposureLogger = this.userInfoComponent;
        if (adExposureLogger == null) {
            throw new IllegalStateException("Component not created");
        }
        return adExposureLogger;
    }

    /**
     * Returned without checks, as are getDataStore, getLogger, getServiceComponent and getContext.
     */
    @Pure
    public final FlagStore getEventStore() {
        return this.eventStoreComponent;
    }

    @Override
    @Pure
    public final MainThreadCheck getDataStore() {
        return this.audioTracker;
    }

    @Override
    @Pure
    public final SessionManager getEventSink() {
        SessionManager sessionManager = this.executorComponent;
        requireCreated(sessionManager);
        return sessionManager;
    }

    /**
     * Called by InitializableComponent2.initialize each time performInit returns false. The atomic
     * increment keeps concurrent calls from losing counts.
     */
    public final void beginOperation() {
        this.pendingOperations.incrementAndGet();
    }

    /**
     * Returns the SystemClockSource set in the constructor.
     */
    @Override
    @Pure
    public final Clock getLogger() {
        return this.clock;
    }

    @Pure
    public final ParamNameSanitizer getServiceComponent() {
        return this.serviceComponent;
    }

    @Override
    @Pure
    public final Context getContext() {
        return this.context;
    }

    /**
     * Throws until screenReporter has been assigned outside the constructor and initialized.
     */
    @Pure
    public final ScreenReporter getUploadComponent() {
        requireInitialized(this.screenReporter);
        return this.screenReporter;
    }

    @Pure
    public final LocaleInfo getStorageComponent() {
        requireCreated(this.localeInfo);
        return this.localeInfo;
    }

    @Pure
    public final ParcelData getAppInfo() {
        requireInitialized(this.appInfo);
        return this.appInfo;
    }

    /**
     * True only for status code 0, so any nonzero code from getMeasurementStatus makes it false.
     */
    public final boolean isEnabled() {
        return getMeasurementStatus() == 0;
    }

    @Pure
    public final FeatureComponent getConfigComponent() {
        requireInitialized(this.featureComponent);
        return this.featureComponent;
    }
}
