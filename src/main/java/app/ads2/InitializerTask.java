/*
 * Runnable that carries out one of several unrelated jobs, chosen by taskType, on a payload and a
 * target whose types depend on that job. run casts both fields to the types its branch expects, so
 * a mismatched pair fails with ClassCastException. Type 1 parses an initializer JSON string and
 * starts every listed adapter, each with its own timeout future, then runs one task once all those
 * futures finish. Type 5 turns a Bundle into a conditional user property. Other types queue or
 * dispatch an event, connect a service, or report a screen.
 */
package app.ads2;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import app.common.Checks;
import app.measurement2.AppServiceHost;
import app.measurement2.ConditionalUserProperty;
import app.measurement2.ConditionalUserProperty2;
import app.measurement2.DynamicLinkData;
import app.measurement2.EventParcel;
import app.measurement2.EventParcelFactory;
import app.measurement2.Logger2;
import app.measurement2.MeasurementManager;
import app.measurement2.ScreenData;
import app.measurement2.ScreenReporter;
import app.measurement2.UserAttribute;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InitializerTask implements Runnable
{
    /**
     * 0 to 5 pick a branch in run; any other value falls to the screen-report branch.
     */
    public final int taskType;
    public final Object payload;
    public final Object target;

    /**
     * Argument order is payload, type, target.
     */
    public InitializerTask(final Object o, final int taskType, final Object o2) {
        this.taskType = taskType;
        this.payload = o;
        this.target = o2;
    }

    /**
     * Argument order here is target, payload, type; the two constructors differ only in where the
     * int sits, so swapping them silently swaps payload and target.
     */
    public InitializerTask(final Object o, final Object o2, final int taskType) {
        this.taskType = taskType;
        this.target = o;
        this.payload = o2;
    }

    /**
     * Payload must be the JSON string and target an InitializerContext.
     */
    private final void initializeAdapters() {
        final InitializerContext initializerContext = (InitializerContext)this.target;
        final String s = (String)this.payload;
        final SignalsConfig config = initializerContext.config;
        final AdInfoBuilder builder = ListFactory.chooseRenderer(5, config.context);
        builder.begin();
        try {
            final ArrayList<ListenableFuture> list = new ArrayList<ListenableFuture>();
            // A missing initializer_settings or config object, or unparsable text, throws here,
            // before any adapter starts, and lands in the outer catch.
            final JSONObject jsonObject = new JSONObject(s).getJSONObject("initializer_settings");
            final JSONObject jsonObject2 = jsonObject.getJSONObject("config");
            final Iterator keys = jsonObject2.keys();
            while (keys.hasNext()) {
                final String s2 = (String)keys.next();
                final AdInfoBuilder builder2 = ListFactory.chooseRenderer(5, config.context);
                builder2.begin();
                builder2.setAdapterName(s2);
                final Object o = new Object();
                final Deferred deferred = new Deferred();
                // Each adapter's deferred is wrapped in a timeout whose length comes from a flag
                // read in seconds. The resulting future is what the final aggregate task waits on.
                final ListenableFuture withTimeout = Tasks2.withTimeout(deferred, (Long)zzba.zzc().getValue(AdConstants.TIMEOUT_FLAG), TimeUnit.SECONDS, config.scheduler);
                config.statusTracker.markInitializing(s2);
                config.statusReporter.reportStarted(s2);
                final long startTime = zzt.zzB().currentTimeMillis();
                // The timeout listener and the callback below share the same start time, deferred,
                // builder and fresh object, so both see one adapter's state.
                withTimeout.addListener(new TimeoutTask(startTime, deferred, config, builder2, o, s2), config.executor);
                list.add(withTimeout);
                final AdapterInitCallback adapterInitCallback = new AdapterInitCallback(startTime, deferred, config, builder2, o, s2);
                // An adapter with no object of its own still starts, just with an empty list of
                // format bundles.
                final JSONObject optJSONObject = jsonObject2.optJSONObject(s2);
                final ArrayList<NamedBundle2> list2 = new ArrayList<NamedBundle2>();
                if (optJSONObject != null) {
                    try {
                        final JSONArray jsonArray = optJSONObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final JSONObject jsonObject3 = jsonArray.getJSONObject(i);
                            // A missing format becomes an empty string, and every value in the
                            // inner data object is stored as a string through optString.
                            final String optString = jsonObject3.optString("format", "");
                            final JSONObject optJSONObject2 = jsonObject3.optJSONObject("data");
                            final Bundle bundle = new Bundle();
                            if (optJSONObject2 != null) {
                                final Iterator keys2 = optJSONObject2.keys();
                                while (keys2.hasNext()) {
                                    final String s4 = (String)keys2.next();
                                    bundle.putString(s4, optJSONObject2.optString(s4, ""));
                                }
                            }
                            list2.add(new NamedBundle2(bundle, optString));
                        }
                    }
                    catch (final JSONException ex) {}
                }
                // Status is set before the adapter is created, so it is recorded even if creation
                // fails.
                config.updateStatus(s2, 0, "", false);
                try {
                    // Every adapter is created with an empty JSON object and started on the
                    // adapter executor.
                    config.adapterExecutor.execute(new AdapterInitTask(config, config.adapterFactory.createAdapter(s2, new JSONObject()), adapterInitCallback, list2, s2));
                }
                catch (final WrappedException5 wrappedException5) {
                    try {
                        adapterInitCallback.onCommand("Failed to create Adapter.");
                    }
                    catch (final RemoteException ex2) {
                        AdLog.errorWithThrowable("", ex2);
                    }
                }
            }
            // Waits on all the timeout futures and then runs InitTask with the outer builder. It
            // is only reached when the top-level JSON parsed.
            new AsyncCallableTask(CommentUtil.of(list), false, config.executor, new InitTask(config, builder));
        }
        catch (final JSONException ex3) {
            zze.zzb("Malformed CLD response", (Throwable)ex3);
            config.statusReporter.report("MalformedJson");
            final StatusTracker statusTracker = config.statusTracker;
            synchronized (statusTracker) {
                // A status map is added only when the status flag is on and the skip flag is off.
                // The tracker lock guards statusMaps.
                if ((Boolean)zzba.zzc().getValue(AdConstants.ADAPTER_STATUS_FLAG) && !(Boolean)zzba.zzc().getValue(AdConstants.ADAPTER_STATUS_SKIP_FLAG)) {
                    final HashMap statusMap = statusTracker.createStatusMap();
                    statusMap.put("action", "aaia");
                    statusMap.put("aair", "MalformedJson");
                    statusTracker.statusMaps.add(statusMap);
                }
            }
            config.errorReporter.reportError(ex3);
            zzt.zzo().reportException("AdapterInitializer.updateAdapterStatus", ex3);
            // The outer builder is finished as failed and recorded, so the failure shows up even
            // though no adapter ran.
            builder.setError(ex3);
            builder.finish(false);
            config.monitor.recordEvent(builder.build());
        }
    }

    @Override
    public final void run() {
        // Each branch casts payload and target to its own types; see the constructors for which
        // argument lands where.
        switch (this.taskType) {
            case 5: {
                final DynamicLinkData handler = (DynamicLinkData)this.payload;
                final Bundle bundle = (Bundle)this.target;
                handler.checkInitialized();
                handler.checkThread();
                Checks.checkNotNull(bundle);
                final String name = bundle.getString("name");
                final String origin = bundle.getString("origin");
                // name and origin must be non-empty and value non-null, or the checks throw before
                // anything is built.
                Checks.checkNotEmpty(name);
                Checks.checkNotEmpty(origin);
                Checks.checkNotNull(bundle.get("value"));
                final MeasurementManager manager = handler.manager;
                // With measurement off, the property is dropped after a warning.
                if (!manager.isEnabled()) {
                    final Logger2 logger = manager.logger;
                    MeasurementManager.ensureLoggerReady(logger);
                    logger.warning.log("Conditional property not set since app measurement is disabled");
                } else {
                    final UserAttribute attribute = new UserAttribute(bundle.getLong("triggered_timestamp"), bundle.get("value"), name,
                            origin);
                    EventParcel triggeredEvent;
                    EventParcel timedOutEvent;
                    EventParcel expiredEvent;
                    // All three events are built before the property; if any one is rejected, none
                    // is used.
                    try {
                        final EventParcelFactory factory = manager.eventFactory;
                        MeasurementManager.ensureFactoryReady(factory);
                        bundle.getString("app_id");
                        triggeredEvent = factory.create(bundle.getString("triggered_event_name"),
                                bundle.getBundle("triggered_event_params"), origin, 0L, true);
                        final EventParcelFactory factory1 = manager.eventFactory;
                        MeasurementManager.ensureFactoryReady(factory1);
                        bundle.getString("app_id");
                        timedOutEvent = factory1.create(bundle.getString("timed_out_event_name"),
                                bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                        final EventParcelFactory factory2 = manager.eventFactory;
                        MeasurementManager.ensureFactoryReady(factory2);
                        bundle.getString("app_id");
                        expiredEvent = factory2.create(bundle.getString("expired_event_name"),
                                bundle.getBundle("expired_event_params"), origin, 0L, true);
                    } catch (final IllegalArgumentException e) {
                        return;
                    }
                    // The property is built inactive, with the triggered, timed-out and expired
                    // events in their constructor slots.
                    final ConditionalUserProperty2 property = new ConditionalUserProperty2(bundle.getString("app_id"), origin, attribute,
                            bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"),
                            timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                    manager.getService().setConditionalUserProperty(property);
                }
                return;
            }
            case 0: {
                // only acquires and releases the holder's lock
                synchronized ((LockHolder)this.target) {}
                return;
            }
            case 1: {
                this.initializeAdapters();
                return;
            }
            case 3: {
                final SafeHandlerPoster t1 = (SafeHandlerPoster)this.target;
                final EventData t2 = (EventData)this.payload;
                // The poster's callback must be a SessionState.
                final SessionState state = (SessionState)t1.callback;
                final PlayerCore core = state.core;
                final ListenerEvent event = new ListenerEvent(t2, 10);
                final ListenerQueue listeners = core.listeners;
                // The event is queued and flushed in the same call.
                listeners.queueEvent(25, event);
                listeners.flushEvents();
                return;
            }
            case 2: {
                ((EventRouter)this.target).owner.listener.dispatch((com.google.android.gms.ads.internal.client.zze)this.payload);
                return;
            }
            case 4: {
                final AppServiceHost t4 = (AppServiceHost)this.payload;
                // The service is connected before the property is dispatched.
                t4.service.connect();
                t4.service.dispatchEvent((ConditionalUserProperty)this.target);
                return;
            }
            // Any type not handled above, including values outside 0 to 5.
            default: {
                ScreenReporter.reportScreen(((ScreenData)this.payload).screenName, (ComponentName)this.target);
                return;
            }
        }
    }
}
