/*
 * Declares the accessors of the service's dependency graph and builds the shared AppConfig on
 * first use. getInstance holds the class lock for the whole build. It loads settings, wraps the
 * context in a SettingsLoader and a SessionDescriptor, assembles the AppConfig and runs several
 * setup calls with the context. When the offline-signals flag is on and the signals flag is off,
 * it also starts an offline signal database load. Later calls return the stored instance and
 * ignore their arguments.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzc;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public abstract class ServiceComponent implements AdMarker {
    /**
     * Written only inside the synchronized block of getInstance, and only after setup has
     * finished.
     */
    @GuardedBy("AppComponent.class") @Nullable public static AppConfig instance;

    public abstract Executor getBackgroundExecutor();
    public abstract AdQueue getLogSink();
    public abstract TimeoutScheduler getCacheManager();
    public abstract Dispatcher getDispatcher();
    public abstract AdStorage getAdStorage();
    public abstract SessionKey getClock();
    public abstract Callback2 getRemoteStore();
    public abstract zzc getSignalGenerator();
    public abstract RequestBuilder getEventBus();
    public abstract SignalGenerators.SignalGeneratorProvider getTaskRunner();
    public abstract RequestHandler createRequestHandler(RequestEntry session);
    public abstract PolicyEngine getPolicyEngine();
    public abstract NetworkLayer getNetworkLayer();
    public abstract ServiceRequestFactory getSessionStore();
    public abstract ScheduledExecutorService getScheduledExecutor();
    public abstract AdRequestBuilder getTimer();
    public abstract CuiMonitor getStreamProvider();

    /**
     * Only the first successful call uses appContext, signalsService and size; if anything throws
     * before instance is assigned, it stays null and the next call rebuilds from the start.
     */
    public static AppConfig getInstance(Context appContext, @Nullable AdSignalsService signalsService, int size) {
        // Created on every call, outside the lock, but used only when a new config is built.
        TaskRegistry.LockHolder lockHolder = new TaskRegistry.LockHolder();
        synchronized (ServiceComponent.class) {
            if (instance == null) {
                AdConstants.validate(appContext);
                SettingsLoader loader = SettingsLoader.getInstance(appContext);
                SignalSettings settings = loader.loadSettings(size);
                loader.setService(signalsService);
                SettingsLoader component = new SettingsLoader();

                component.settings = settings;
                // The weak reference keeps the context as passed, while appContext falls back to
                // it only when getApplicationContext returns null.
                WeakReference contextRef = new WeakReference(appContext);
                component.contextRef = contextRef;

                if (appContext.getApplicationContext() != null) {
                    component.appContext = appContext.getApplicationContext();
                } else {
                    component.appContext = appContext;
                }

                SessionDescriptor moduleProvider = new SessionDescriptor(component);

                CallbackAdapter delegate = new CallbackAdapter(lockHolder, 0, 0);
                EventKind factory = new EventKind();
                AdResponseSerializer holder = new AdResponseSerializer();
                AppConfig config = new AppConfig(moduleProvider, delegate, factory, holder);

                zzt.zzo().setup(appContext, settings);
                zzt.zzc().init(appContext);
                zzt.zzp().zzj(appContext);
                zzt.zzp().zzi(appContext);
                zzd.zza(appContext);
                zzt.zzb().initialize(appContext);
                zzt.zzv().zzb(appContext);
                AdSignalsManager.getInstance(appContext);
                BooleanFlag offlineSignalsFlag = AdConstants.offlineSignalsFlag;

                boolean offlineFlag = (Boolean) zzba.zzc().get(offlineSignalsFlag);
                if (offlineFlag) {
                    BooleanFlag signalsFlag = AdConstants.signalsFlag;
                    boolean signalsEnabled = (Boolean) zzba.zzc().get(signalsFlag);
                    if (!signalsEnabled) {
                        ContextConsumer contextConsumer = new ContextConsumer(appContext);
                        ContextHolder contextHolder = new ContextHolder(contextConsumer);
                        DatabaseHelper connector = new DatabaseHelper(appContext);
                        ListeningExecutor backgroundExecutor = (ListeningExecutor)config.scheduler.get();
                        AdLoader2 adLoader = new AdLoader2(connector, backgroundExecutor);

                        zzt.zzp();
                        // Each build gives the offline signal manager a fresh random session id.
                        String session = UUID.randomUUID().toString();
                        Callback2 callback = config.getRemoteStore();
                        OfflineSignalManager offlineSignalManager = new OfflineSignalManager(appContext, settings,
                                contextHolder, adLoader, session, callback);

                        boolean testMode = zzt.zzo().getSettings().zzP();

                        // A failure while starting the load is logged and not rethrown, so the
                        // instance is still stored below.
                        try {
                            adLoader.load(new LoadCallback(offlineSignalManager, testMode));
                        } catch (Exception e) {
                            AdLog.logErrorLong("Error in offline signals database startup: ".concat(String.valueOf(e.getMessage())));
                        }
                    }
                }

                // Assigned last and under the same lock that readers take, so no caller receives a
                // half-built config.
                instance = config;
            }
            return instance;
        }
    }
}
