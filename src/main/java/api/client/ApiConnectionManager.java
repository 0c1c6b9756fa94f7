/*
 * Keeps one process-wide manager that owns a ClientRequest for each ApiKey and does its work by
 * posting numbered messages to its own handler, whose handleMessage dispatches on message.what so
 * that state changes run one at a time on the looper thread. Callers get the singleton through
 * getInstance and hand clients and calls over as messages; getOrCreateClient registers and
 * connects a client, and codes 4, 8 and 13 queue a call on it. A connection failure either shows a
 * resolution notification through startResolution or comes back as message 5, which fails that
 * client's queued calls. Message 18 gathers ServiceInfo records into a pending batch that message
 * 17 flushes after a delay.
 */
package api.client;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.server.auth.ConcurrencyUtils;
import app.measurement.PendingIntentFlags;
import CollectionsUtil.KeySet;
import common.AvailabilityChecker;
import common.ConnectionResult;
import common.Feature;
import common.ResolutionGuard;
import app.server.auth.FeatureFlagCache;
import app.server.auth.HandlerThreadHolder;
import app.server.auth.LoadOptions;
import app.server.auth.ObjectUtils;
import app.server.auth.OptionsHolder;
import app.server.auth.Preconditions;
import app.server.auth.ServiceInfo;
import app.server.auth.ServiceInfoList;
import reporting.ResponseSender;
import api.result.MissingApiException;
import app.util.SdkVersions;
import app.util.VersionFlags;
import wrappers.SystemFeatures;

public final class ApiConnectionManager implements Handler.Callback {
    /**
     * Given to a call whose client needs sign-in when the call's recorded generation no longer
     * matches signInGeneration (codes 4, 8, 13).
     */
    public static final Status UNAVAILABLE_ERROR_STATUS_IGNORE_PENDING_CONNECT = new Status(4, "Sign-out occurred while this API call was in progress.");
    public static final Status UNAVAILABLE_ERROR_STATUS = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Monitor for the lazy creation of instance in getInstance.
     */
    public static final Object lock = new Object();

    @GuardedBy("lock")
    public static ApiConnectionManager instance;
    public final Context context;
    public final AtomicInteger clientCounter = new AtomicInteger(1);
    /**
     * Compared with ApiRegistration.clientId; any mismatch means the call was made under an
     * earlier sign-in and is failed instead of queued.
     */
    public final AtomicInteger signInGeneration = new AtomicInteger(0);
    /**
     * A concurrency level of 1 suits a map that is written mostly from the handler thread; entries
     * are added in getOrCreateClient and removed only by message 10.
     */
    public final ConcurrentHashMap<ApiKey<?>, ClientRequest<?>> clients =
        new ConcurrentHashMap<>(5, 0.75f, 1);
    @GuardedBy("lock")
    public final KeySet<ApiKey<?>> activeKeys = new KeySet<>();
    /**
     * Keys whose clients require sign-in; message 10 drops every such client and then empties this
     * set.
     */
    public final KeySet<ApiKey<?>> signInKeys = new KeySet<>();

    @NotOnlyInitialized
    public final ConcurrencyUtils.CallbackHandler handler;
    /**
     * Starts true and is turned off in the constructor when the device reports the automotive
     * hardware feature.
     */
    public volatile boolean enabled;
    public final AvailabilityChecker apiAvailability;
    public final FeatureFlagCache featureFlags;
    /**
     * Delay before message 12 fires for each client: 10 s by default, set by message 1 from the
     * foreground flag and raised to 5 min by message 6.
     */
    public long timeoutMillis;
    /**
     * While true, isDisabledByConfig returns false; message 19 resets it.
     */
    public boolean disabled;
    /**
     * Open batch of ServiceInfo records sharing one status code; null when no batch is waiting for
     * its delayed flush (message 17).
     */
    public ServiceInfoList pendingCallBatch;
    /**
     * Created on first send and reused by messages 17 and 18.
     */
    public ResponseSender batchSender;

    public ApiConnectionManager(Context context, Looper handler) {
        AvailabilityChecker availability = AvailabilityChecker.instance;
        this.timeoutMillis = 10000L;
        this.disabled = false;
        this.enabled = true;
        this.context = context;
        this.handler = new ConcurrencyUtils.CallbackHandler(handler, this);
        this.apiAvailability = availability;
        this.featureFlags = new FeatureFlagCache(availability);
        PackageManager pm = context.getPackageManager();
        boolean isAuto = false;
        // Caches the automotive check in the shared VersionFlags field so the package manager is
        // queried once per process, and only on API level O or later.
        if (VersionFlags.automotive == null) {
            if (SdkVersions.isAtLeastO()
                && pm.hasSystemFeature("android.hardware.type.automotive")) {
                isAuto = true;
            }
            VersionFlags.automotive = Boolean.valueOf(isAuto);
        }
        if (VersionFlags.automotive.booleanValue()) {
            this.enabled = false;
        }
        Handler receiver = this.handler;
        // Foreground tracking is set up by message 6 on the handler thread rather than inline in
        // the constructor.
        receiver.sendMessage(receiver.obtainMessage(6));
    }

    /**
     * Builds the failure status for a client, carrying the result's pendingIntent and the result
     * itself so a caller can still try to resolve it.
     */
    public static Status createUnavailableStatus(ApiKey<?> key, ConnectionResult connectionResult) {
        String apiName = key.apiClient.name;
        String error = String.valueOf(connectionResult);
        // The capacity is only a size hint; the message is built by the concatenation below.
        StringBuilder msg = new StringBuilder(63
            + String.valueOf(apiName).length() + error.length());
        msg.append("API: " + apiName + " is not available on this device. Connection failed with: " + error);
        return new Status(1, 17, msg.toString(), connectionResult.pendingIntent, connectionResult);
    }

    /**
     * Creates the singleton on first call under lock, bound to the application context and the
     * shared handler thread's looper; later calls return it whatever context they pass.
     */
    public static ApiConnectionManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                Looper looper = HandlerThreadHolder.getInstance().getLooper();
                Context appContext = context.getApplicationContext();
                Object availabilityLock = AvailabilityChecker.lock;
                instance = new ApiConnectionManager(appContext, looper);
            }
            return instance;
        }
    }

    /**
     * Looks up the request by key and stores a new one if absent; sign-in clients are recorded in
     * signInKeys, and connect is called on every call, including for an existing request.
     */
    public final ClientRequest<?> getOrCreateClient(com.google.android.gms.common.api.zN<?> client) {
        ApiKey<?> key = client.try_;
        ClientRequest<?> request = this.clients.get(key);
        if (request == null) {
            request = new ClientRequest<>(this, client);
            this.clients.put(key, request);
        }
        if (request.client.requiresSignIn()) {
            this.signInKeys.add(key);
        }
        request.connect();
        return request;
    }

    /**
     * A failure first tries startResolution; only if no notification could be shown is message 5
     * posted with the client id in arg1, which fails that client's calls.
     */
    public final void reportError(ConnectionResult connectionResult, int n) {
        if (this.startResolution(connectionResult, n)) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(5, n, 0, connectionResult));
    }

    /**
     * Returns true only when disabled is false, the loaded options are absent or allow auto login,
     * and flag 203400000 is missing (-1) or 0; for example no options plus no flag gives true.
     * Batches with a non-positive status code are sent only when this holds.
     */
    public final boolean isDisabledByConfig() {
        if (this.disabled) {
            return false;
        }
        LoadOptions loadOptions = OptionsHolder.getInstance().options;
        if (loadOptions != null && !loadOptions.autoLogin) {
            return false;
        }
        int n = this.featureFlags.flags.get(203400000, -1);
        return n == -1 || n == 0;
    }

    /**
     * Returns false for any code not listed so the Handler falls back to its own handling, and
     * true for every handled code.
     */
    @Override
    public final boolean handleMessage(Message message) {
        int n = message.what;
        ClientRequest<?> clientRequest = null;
        switch (n) {
            default: {
                return false;
            }
            case 19: {
                this.disabled = false;
                break;
            }
            // A zero timestamp sends the record at once as a one-item batch; otherwise the record
            // joins or starts the pending batch that message 17 flushes.
            case 18: {
                RetryState retryState = (RetryState)message.obj;
                long l2 = retryState.timestamp;
                ServiceInfo serviceInfo = retryState.source;
                int n2 = retryState.code;
                if (l2 == 0) {
                    List<ServiceInfo> items = Arrays.asList(new ServiceInfo[]{serviceInfo});
                    ServiceInfoList batch = new ServiceInfoList(n2, items);
                    if (this.batchSender == null) {
                        this.batchSender = new ResponseSender(this.context);
                    }
                    this.batchSender.send(batch);
                    break;
                }
                ServiceInfoList pendingBatch = this.pendingCallBatch;
                if (pendingBatch != null) {
                    List<ServiceInfo> items = pendingBatch.items;
                    // The open batch is closed early when the status code changes or it already
                    // holds attempts items; e.g. with attempts 3, a fourth record of the same code
                    // flushes the three and starts a new batch.
                    if (this.pendingCallBatch.statusCode != n2 || items != null && items.size() >= retryState.attempts) {
                        // Cancels the delayed flush because the batch is being sent now; a fresh
                        // flush is scheduled below for the new batch.
                        this.handler.removeMessages(17);
                        ServiceInfoList pendingBatch2 = this.pendingCallBatch;
                        if (pendingBatch2 != null) {
                            if (pendingBatch2.statusCode > 0 || this.isDisabledByConfig()) {
                                if (this.batchSender == null) {
                                    this.batchSender = new ResponseSender(this.context);
                                }
                                this.batchSender.send(pendingBatch2);
                            }
                            this.pendingCallBatch = null;
                        }
                    } else {
                        // An appended record schedules no new flush; the one posted when the batch
                        // started still covers it.
                        if (this.pendingCallBatch.items == null) {
                            this.pendingCallBatch.items = new ArrayList<ServiceInfo>();
                        }
                        this.pendingCallBatch.items.add(serviceInfo);
                    }
                }
                // Starts a batch holding just this record and flushes it timestamp milliseconds
                // later.
                if (this.pendingCallBatch == null) {
                    List<ServiceInfo> items = new ArrayList<ServiceInfo>();
                    items.add(serviceInfo);
                    this.pendingCallBatch = new ServiceInfoList(n2, items);
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(17), l2);
                    break;
                }
                break;
            }
            case 17: {
                // Sends the batch only if its status code is positive or isDisabledByConfig allows
                // it; either way it is discarded so the next record starts fresh.
                if (this.pendingCallBatch != null) {
                    if (this.pendingCallBatch.statusCode > 0 || this.isDisabledByConfig()) {
                        if (this.batchSender == null) {
                            this.batchSender = new ResponseSender(this.context);
                        }
                        this.batchSender.send(this.pendingCallBatch);
                    }
                    this.pendingCallBatch = null;
                    break;
                }
                break;
            }
            case 16: {
                // The feature was not found: if the client still tracked this key, stop its retry
                // and timeout messages and fail each queued ApiRequest that requires the feature
                // with MissingApiException.
                ApiFeatureKey apiFeatureKey = (ApiFeatureKey)message.obj;
                if (this.clients.containsKey(apiFeatureKey.key)) {
                    ClientRequest<?> requestFv = this.clients.get(apiFeatureKey.key);
                    if (requestFv.remoteServices.remove(apiFeatureKey)) {
                        requestFv.owner.handler.removeMessages(15, apiFeatureKey);
                        requestFv.owner.handler.removeMessages(16, apiFeatureKey);
                        LinkedList deque = requestFv.pendingCalls;
                        // Matching calls are collected first and removed in a second loop because
                        // removing from the LinkedList while iterating it would throw
                        // ConcurrentModificationException.
                        List<ApiCall> deque1 = new ArrayList<ApiCall>(deque.size());
                        for (Object o : deque) {
                            ApiCall apiCall = (ApiCall) o;
                            if (!(apiCall instanceof ApiRequest)) continue;
                            Feature[] arrfeature = ((ApiRequest)apiCall).getRequiredFeatures(requestFv);
                            if (arrfeature == null) continue;
                            boolean bl = false;
                            for (Feature feature : arrfeature) {
                                if (ObjectUtils.objectsEqual(feature, apiFeatureKey.feature)) {
                                    bl = true;
                                    break;
                                }
                            }
                            if (!bl) continue;
                            deque1.add(apiCall);
                        }
                        for (ApiCall localObject : deque1) {
                            deque.remove(localObject);
                            localObject.failWithException(new MissingApiException(apiFeatureKey.feature));
                        }
                    }
                }
                break;
            }
            case 15: {
                // Retry for a feature key, acted on only while the key is still tracked and the
                // client is not started: a disconnected client reconnects, a connected one flushes
                // its queue.
                ApiFeatureKey apiFeatureKey = (ApiFeatureKey)message.obj;
                if (this.clients.containsKey(apiFeatureKey.key)) {
                    clientRequest = this.clients.get(apiFeatureKey.key);
                    if (!clientRequest.remoteServices.contains(apiFeatureKey) || clientRequest.started) break;
                    if (!clientRequest.client.isConnected()) {
                        clientRequest.connect();
                        break;
                    }
                    clientRequest.flushQueue();
                    break;
                }
                break;
            }
            case 14: {
                ((ConnectionConstants)message.obj).getClass();
                if (!this.clients.containsKey(null)) throw null;
                this.clients.get(null).setAllowed(false);
                throw null;
            }
            case 13: 
            case 8: 
            case 4: {
                // Registers a call, creating the client if needed; a call for a sign-in client
                // made under an earlier sign-in generation is failed and the client cleared rather
                // than queued.
                ApiRegistration apiRegistration = (ApiRegistration)message.obj;
                ClientRequest<?> clientRequest2 = this.clients.get(apiRegistration.client.try_);
                if (clientRequest2 == null) {
                    clientRequest2 = this.getOrCreateClient(apiRegistration.client);
                }
                ApiCall apiCall = apiRegistration.connectionKey;
                if (clientRequest2.client.requiresSignIn() && this.signInGeneration.get() != apiRegistration.clientId) {
                    apiCall.failWithStatus(UNAVAILABLE_ERROR_STATUS_IGNORE_PENDING_CONNECT);
                    clientRequest2.clear();
                    break;
                }
                clientRequest2.enqueue(apiCall);
                break;
            }
            case 11: {
                // Resume timeout: only a started client is handled, its pending 11 and 9 messages
                // are removed, and its calls fail before it is disconnected.
                if (!this.clients.containsKey(message.obj)) break;
                ClientRequest<?> clientRequest3 = this.clients.get(message.obj);
                Preconditions.checkHandlerThread(clientRequest3.owner.handler);
                if (!clientRequest3.started) break;
                if (clientRequest3.started) {
                    clientRequest3.owner.handler.removeMessages(11, clientRequest3.key);
                    clientRequest3.owner.handler.removeMessages(9, clientRequest3.key);
                    clientRequest3.started = false;
                }
                int isGooglePlayServicesAvailable = clientRequest3.owner.apiAvailability.checkGooglePlayServicesAvailable(clientRequest3.owner.context);
                // Availability code 18 yields status 21 (update timeout); any other code yields
                // 22.
                Status status = isGooglePlayServicesAvailable == 18 ? new Status(21, "Connection timed out waiting for Google Play services update to complete.") : new Status(22, "API failed to connect while resuming due to an unknown error.");
                clientRequest3.fail(status);
                clientRequest3.client.disconnect("Timing out connection while resuming.");
                break;
            }
            case 12: {
                // Sent for each key after timeoutMillis by message 1.
                if (!this.clients.containsKey(message.obj)) break;
                ClientRequest<?> clientRequest4 = this.clients.get(message.obj);
                clientRequest4.setAllowed(true);
                break;
            }
            case 10: {
                // Sign-out: every client that needs sign-in is removed from clients and cleared.
                for (ApiKey<?> key : this.signInKeys) {
                    ClientRequest<?> clientRequest5 = this.clients.remove(key);
                    if (clientRequest5 != null) {
                        clientRequest5.clear();
                    }
                }
                this.signInKeys.clear();
                break;
            }
            case 9: {
                // Reconnects a client only while it is marked started; a stopped one ignores the
                // message.
                if (!this.clients.containsKey(message.obj)) break;
                ClientRequest<?> clientRequest6 = this.clients.get(message.obj);
                Preconditions.checkHandlerThread(clientRequest6.owner.handler);
                if (!clientRequest6.started) break;
                clientRequest6.connect();
                break;
            }
            case 7: {
                this.getOrCreateClient((com.google.android.gms.common.api.zN<?>)message.obj);
                break;
            }
            case 6: {
                // Foreground tracking needs an Application; without one the timeout keeps its
                // current value.
                if (!(this.context.getApplicationContext() instanceof Application)) break;
                Application application = (Application)this.context.getApplicationContext();
                ForegroundTracker.register(application);
                ForegroundTracker tracker = ForegroundTracker.instance;
                tracker.addListener(new BooleanMessageSender(this));
                boolean bl4 = tracker.resumed.get();
                // When no lifecycle signal has arrived yet, process importance is read once;
                // getAndSet marks the tracker resumed, and an importance above 100 (not
                // foreground) sets backgroundPending.
                if (!bl4) {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    if (!tracker.resumed.getAndSet(true) && runningAppProcessInfo.importance > 100) {
                        tracker.backgroundPending.set(true);
                    }
                }
                // Only while the app is not in the background is the timeout raised to 5 min.
                if (tracker.backgroundPending.get()) break;
                this.timeoutMillis = 300000;
                break;
            }
            case 5: {
                int n7 = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult)message.obj;
                // Finds the client with a linear scan on clientId, since the map is keyed by
                // ApiKey; an unknown id is only logged.
                for (ClientRequest<?> clientRequest7 : this.clients.values()) {
                    if (clientRequest7.clientId == n7) {
                        clientRequest = clientRequest7;
                        break;
                    }
                }
                if (clientRequest == null) {
                    StringBuilder stringBuilder = new StringBuilder(76);
                    stringBuilder.append("Could not find API instance ");
                    stringBuilder.append(n7);
                    stringBuilder.append(" while trying to fail enqueued calls.");
                    Exception exception = new Exception();
                    Log.wtf("GoogleApiManager", stringBuilder.toString(), exception);
                    break;
                }
                // Code 13 gets status 17 with the error name and message, as the text says the
                // user cancelled resolution; every other code gets the unavailable status.
                if (connectionResult.errorCode == 13) {
                    this.apiAvailability.getClass();
                    AtomicBoolean atomicBoolean = ResolutionGuard.cancelled;
                    String string = ConnectionResult.errorCodeToString(connectionResult.errorCode);
                    String string2 = connectionResult.errorMessage;
                    String stringBuilder = "Error resolution was canceled by the user, original error message: " + string + ": " + string2;
                    clientRequest.fail(new Status(17, stringBuilder));
                    break;
                }
                clientRequest.fail(ApiConnectionManager.createUnavailableStatus(clientRequest.key, connectionResult));
                break;
            }
            case 3: {
                // Every client drops its pendingRequest and reconnects.
                for (ClientRequest<?> clientRequest8 : this.clients.values()) {
                    Preconditions.checkHandlerThread(clientRequest8.owner.handler);
                    clientRequest8.pendingRequest = null;
                    clientRequest8.connect();
                }
                break;
            }
            case 2: {
                ((ApiAvailabilityRequest)message.obj).getClass();
                throw null;
            }
            case 1: {
                // true sets a 10 s timeout, false 5 min; old 12 messages are removed first so each
                // key keeps one timer, e.g. false posts a 12 per key 300000 ms later.
                boolean bl = (Boolean)message.obj;
                this.timeoutMillis = bl ? 10000 : 300000;
                this.handler.removeMessages(12);
                for (ApiKey<?> apiKey : this.clients.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), this.timeoutMillis);
                }
                break;
            }
        }
        return true;
    }

    /**
     * Returns true only if a resolution notification was shown; false when
     * SystemFeatures.hasFeature holds or no resolution PendingIntent exists.
     */
    public final boolean startResolution(ConnectionResult connectionResult, int n) {
        AvailabilityChecker availability = this.apiAvailability;
        Context context = this.context;
        availability.getClass();
        if (SystemFeatures.hasFeature(context)) {
            return false;
        }
        PendingIntent pendingIntent = null;
        // Prefers the result's own resolution and otherwise asks the availability checker for one
        // based on the error code.
        if (connectionResult.hasResolution()) {
            pendingIntent = connectionResult.pendingIntent;
        } else  {
            pendingIntent = availability.getErrorResolutionIntent(context, connectionResult.errorCode, 0, null);
        }
        if (pendingIntent == null) {
            return false;
        }
        int n2 = connectionResult.errorCode;
        Context context2 = context;
        int n3 = GoogleApiActivity.native_;
        // The activity gets the resolution, the failing client id and a notify flag; the
        // notification launches it through a mutable PendingIntent.
        Intent intent = new Intent((Context)context2, (Class)GoogleApiActivity.class);
        intent.putExtra("pending_intent", pendingIntent);
        intent.putExtra("failing_client_id", n);
        intent.putExtra("notify_manager", true);
        availability.showErrorNotification(context2, n2, PendingIntent.getActivity((Context)context2, (int)0, (Intent)intent, (int)(PendingIntentFlags.MUTABLE | 0x8000000)));
        return true;
    }
}
