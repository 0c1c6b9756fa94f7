package app.measurement2;

import android.content.Context;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.server.auth.Preconditions;
import app.util.Clock;

/**
 * The upload side of measurement: it owns the store (Connection) and the upload components, keeps
 * the per-app consent and the current user id, and sends the stored events. Its components count
 * themselves in componentCount and initializedCount; UploadInitTask builds them on the worker
 * thread and sets ready.
 */
public class Checks {
    public static volatile Checks instance;

    public final ServiceHelper serviceHelper;
    public final ServiceHelper manager;
    public final ServiceHelper measurement;
    public final Context app;
    public final CompressionUtils compressionUtils;
    public AppContext appContext;
    public SessionStub sessionComponent;
    public Connection connection;
    public AdvertisingIdCache advertisingIdCache;
    public ValueCache valueCache;
    public CancelableTask cancelableTask;
    public UploadScheduler uploadScheduler;
    public TaskManager taskManager;
    public NetworkStateChecker networkChecker;
    public int componentCount;
    public int initializedCount;
    public boolean ready;
    public String currentName;
    public UserPropertyRecord currentRecord;
    public List deferredRunnables = new ArrayList();
    public final Map consentSettings = new HashMap();

    public Checks(ConfigHolder configHolder) {
        Preconditions.checkNotNull(configHolder);
        ServiceHelper helper = ServiceHelper.getInstance(configHolder.context, null, null);
        this.serviceHelper = helper;
        this.manager = helper;
        this.measurement = helper;
        this.app = configHolder.context;
        CompressionUtils utils = new CompressionUtils(this);
        utils.initialize();
        this.compressionUtils = utils;
        AppContext context = new AppContext(this);
        context.initialize();
        this.appContext = context;
        scheduler().execute(new UploadInitTask(this, configHolder));
    }

    /** One instance per process, built on first use. */
    public static Checks getInstance(Context context) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (Checks.class) {
                if (instance == null) {
                    instance = new Checks(new ConfigHolder(context));
                }
            }
        }
        return instance;
    }

    /** Throws unless the upload component exists and finished initializing. */
    public static void requireInitialized(InitializableComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(component.getClass())));
        }
    }

    public final SessionManager scheduler() {
        SessionManager sessionManager = this.serviceHelper.executorComponent;
        ServiceHelper.requireCreated(sessionManager);
        return sessionManager;
    }

    public final SessionManager getSessionManager() {
        return scheduler();
    }

    public final Logger2 getLogger() {
        Logger2 logger = this.serviceHelper.networkComponent;
        ServiceHelper.requireCreated(logger);
        return logger;
    }

    public final Clock getClock() {
        return this.serviceHelper.clock;
    }

    public final Callbacks getCallbacks() {
        Callbacks callbacks = this.serviceHelper.permissionsComponent;
        ServiceHelper.requireNotNull(callbacks);
        return callbacks;
    }

    public final FlagStore getFlagStore() {
        FlagStore flagStore = this.serviceHelper.eventStoreComponent;
        Preconditions.checkNotNull(flagStore);
        return flagStore;
    }

    /** Worker-thread check used before reading the upload limits. */
    public final void ensureState() {
        scheduler().checkOnWorkerThread();
    }

    /** Worker-thread check plus the check that UploadInitTask has finished. */
    public final void beginOperation() {
        scheduler().checkOnWorkerThread();
        if (!this.ready) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public final void prepare() {
        beginOperation();
    }

    /** Ends the startup: runs the work that arrived before the upload side was ready. */
    public final void finish() {
        scheduler().checkOnWorkerThread();
        ArrayList pending = new ArrayList(this.deferredRunnables);
        this.deferredRunnables.clear();
        for (Object runnable : pending) {
            ((Runnable) runnable).run();
        }
        if (this.taskManager != null) {
            this.taskManager.runPending();
        }
    }

    public final ConsentSettings getConsentSettings(String appId) {
        scheduler().checkOnWorkerThread();
        ConsentSettings settings = (ConsentSettings) this.consentSettings.get(appId);
        return settings == null ? ConsentSettings.DEFAULT : settings;
    }

    public final void setConsentSettings(String appId, ConsentSettings settings) {
        scheduler().checkOnWorkerThread();
        this.consentSettings.put(appId, settings);
    }

    /** The stored record of the app the metadata describes, created on first use. */
    public final MeasurementRecord getEventRecord(ConditionalUserProperty metadata) {
        beginOperation();
        Preconditions.checkNotNull(metadata);
        Preconditions.checkNotEmpty(metadata.name);
        Connection store = this.connection;
        requireInitialized(store);
        return store.getOrCreateRecord(metadata.name);
    }

    /**
     * Metadata for a known app: null when the store holds no record for it.
     */
    public final ConditionalUserProperty getConditionalUserProperty(String appId) {
        Connection store = this.connection;
        requireInitialized(store);
        MeasurementRecord record = store.getRecord(appId);
        if (record == null || TextUtils.isEmpty(record.appInstanceId)) {
            getLogger().debugLogger.logWithValue(appId, "No app data available; dropping");
            return null;
        }
        ServiceHelper helper = this.serviceHelper;
        return new ConditionalUserProperty(appId, null, null, 0L, null, 0L, 0L, null, true, false, null, 0L, 0, false, false,
                null, helper.collectionEnabledOverride, 0L, null, getConsentSettings(appId).toPolicyString(),
                record.appInstanceId, null);
    }

    /** Stores or replaces a conditional user property of the app. */
    public final void updateProperty(EventParcel property, ConditionalUserProperty metadata) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotEmpty(property.name);
        Preconditions.checkNotNull(property.valueType);
        beginOperation();
        Connection store = this.connection;
        requireInitialized(store);
        EventParcel stored = new EventParcel(property);
        stored.creationTime = getClock().currentTimeMillis();
        store.putConditionalProperty(metadata.name, stored);
        getLogger().debugLogger.logWithValue(property.valueType.name, "Conditional user property stored");
    }

    /** Removes a conditional user property of the app. */
    public final void clearProperty(EventParcel property, ConditionalUserProperty metadata) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotEmpty(property.name);
        Preconditions.checkNotNull(property.valueType);
        beginOperation();
        Connection store = this.connection;
        requireInitialized(store);
        if (store.removeConditionalProperty(metadata.name, property.valueType.name)) {
            getLogger().debugLogger.logWithValue(property.valueType.name, "Conditional user property removed");
        } else {
            getLogger().errorLogger.logWithValue(property.valueType.name, "Conditional user property not found");
        }
    }

    // The checks and property calls under the names the service tasks use.
    public final void ensureInitialized() {
        beginOperation();
    }

    public final void setEvent(EventParcel property, ConditionalUserProperty metadata) {
        updateProperty(property, metadata);
    }

    public final void clearEvent(EventParcel property, ConditionalUserProperty metadata) {
        clearProperty(property, metadata);
    }

    /** The worker the upload side runs on. */
    public final SessionManager getDispatcher() {
        return scheduler();
    }

    /**
     * Drops everything stored for the app the metadata names: its record (and so its app
     * instance id), its conditional and user properties and the events waiting for upload.
     */
    public final void removeProperty(ConditionalUserProperty metadata) {
        beginOperation();
        Preconditions.checkNotNull(metadata);
        Preconditions.checkNotEmpty(metadata.name);
        Connection store = this.connection;
        requireInitialized(store);
        store.removeApp(metadata.name);
        getLogger().debugLogger.logWithValue(metadata.name, "Reset analytics data. app");
    }

    /** Runs the queued work once the upload side is ready; before that finish() runs it. */
    public final void drain() {
        scheduler().checkOnWorkerThread();
        if (!this.ready || this.deferredRunnables == null) {
            return;
        }
        ArrayList pending = new ArrayList(this.deferredRunnables);
        this.deferredRunnables.clear();
        for (Object runnable : pending) {
            ((Runnable) runnable).run();
        }
    }

    /** Stores an event of the app for the next upload and asks for one. */
    public final void logEvent(ConditionalUserProperty2 event, String appId) {
        Preconditions.checkNotNull(event);
        Preconditions.checkNotEmpty(appId);
        beginOperation();
        Connection store = this.connection;
        requireInitialized(store);
        store.getOrCreateRecord(appId);
        store.addEvent(appId, event);
        UploadScheduler scheduler = this.uploadScheduler;
        if (scheduler != null) {
            scheduler.getUploadRunnable().schedule(0L);
        }
    }

    /**
     * Sends the stored events of every app, one POST per app, to the upload address. A failed send
     * puts the events back for the next attempt.
     */
    public final void upload() {
        beginOperation();
        Connection store = this.connection;
        requireInitialized(store);
        this.advertisingIdCache.lastUploadAttempt.setValue(getClock().currentTimeMillis());
        NetworkStateChecker network = this.networkChecker;
        if (network == null) {
            network = new NetworkStateChecker(this);
            network.initialize();
            this.networkChecker = network;
        }
        if (!network.isNetworkConnected()) {
            getLogger().verboseLogger.logMessage("Network not connected, ignoring upload request");
            return;
        }
        for (Object app : store.appsWithEvents()) {
            final String appId = (String) app;
            final List events = store.takeEvents(appId);
            if (events.isEmpty()) {
                continue;
            }
            StringBuilder body = new StringBuilder();
            for (Object event : events) {
                body.append(event).append('\n');
            }
            URL url;
            try {
                url = new URL(this.appContext.getUploadUrl(appId));
            } catch (MalformedURLException e) {
                getLogger().errorLogger.logFormatted(Logger2.wrapMessage(appId), "Failed to parse upload URL. Not uploading. appId", e);
                for (Object event : events) {
                    store.addEvent(appId, (ConditionalUserProperty2) event);
                }
                continue;
            }
            Maps.RequestHeaders headers = new Maps.RequestHeaders();
            headers.put("Content-Type", "text/plain");
            scheduler().executeOnNetwork(new UploadTask(network, appId, url, body.toString().getBytes(StandardCharsets.UTF_8), headers,
                    new FetchCallback() {
                        @Override
                        public void onResult(String id, int statusCode, Throwable error, byte[] response, Map responseHeaders) {
                            onUploadResult(appId, events, statusCode, error);
                        }
                    }));
        }
    }

    /** Records a finished upload; a failure requeues the events and sets a back-off time. */
    public final void onUploadResult(String appId, List events, int statusCode, Throwable error) {
        scheduler().checkOnWorkerThread();
        long now = getClock().currentTimeMillis();
        if (error == null && statusCode >= 200 && statusCode < 300) {
            this.advertisingIdCache.lastUpload.setValue(now);
            this.advertisingIdCache.backoff.setValue(0L);
            getLogger().verboseLogger.logFormatted(Integer.valueOf(events.size()), "Successful upload. Events, status", Integer.valueOf(statusCode));
            return;
        }
        this.advertisingIdCache.backoff.setValue(now);
        getLogger().warnLogger.logWithValues(Logger2.wrapMessage(appId), "Network upload failed. Will retry later. appId, status, error", Integer.valueOf(statusCode), error);
        Connection store = this.connection;
        for (Object event : events) {
            store.addEvent(appId, (ConditionalUserProperty2) event);
        }
    }
}
