/*
 * Joins two ApiClientImpl instances into one ConnectionManager. The authenticated one gets the
 * ClientSettings and client, and the anonymous one gets neither. connect starts both.
 * invokeSuccessCallbacks then weighs connectionResult, which it treats as the anonymous outcome,
 * against failureResult, the authenticated one, and chooses between onConnected and a failure
 * report to the supervisor. connectionMode decides which supervisor callbacks run, and enqueue
 * routes each call through clientsByApi to the client that owns its API. Methods marked GuardedBy
 * expect the caller to hold the shared lock, while isConnected takes the lock itself.
 */
package api.client;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import api.result.Result;
import CollectionsUtil.KeyMap;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.fK;
import common.AvailabilityChecker;
import common.ConnectionResult;
import app.server.auth.Preconditions;
import app.server.auth.ClientSettings;
import app.measurement.PendingIntentFlags;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

/**
 * A {@link ConnectionManager} that combines an authenticated and an anonymous {@link ApiClientImpl}.
 */
public final class CompositeClient implements ConnectionManager {
    /**
     * Listeners waiting for a connection outcome. The weak keys let a listener be collected while
     * still registered. cancelPendingCallbacks calls onDone on each listener and then empties the
     * set.
     */
    public final Set<Listener> pendingCallbacks = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Outcome of the anonymous client as read by invokeSuccessCallbacks. It is null until reported
     * and is reset by connect, clearStaleClients and onConnectionSuspended.
     */
    public ConnectionResult connectionResult = null;
    /**
     * Outcome of the authenticated client. Error code 4 here counts as acceptable in isConnected
     * and invokeSuccessCallbacks, and it makes enqueue fail authenticated calls at once.
     */
    public ConnectionResult failureResult = null;
    public boolean connecting = false;
    /**
     * 1 means finish by cancelling pending listeners, 2 means report to the supervisor, and 0
     * makes the callback methods only log. connect sets 2.
     */
    @GuardedBy("mLock")        public int connectionMode = 0;
    public final Context context;
    public final client.ClientOwner supervisor;
    public final Lock lock;
    public final fK.qH signInClient;
    public final ApiClientImpl authClient;
    public final ApiClientImpl anonClient;
    public final Map<fK.zN<?>, ApiClientImpl> clientsByApi;
    /**
     * Handed to supervisor.onConnected when both sides end in an accepted state.
     */
    public Bundle savedBundle;

    public CompositeClient(
            Context context,
            client.ClientOwner supervisor,
            Lock lock,
            Looper looper,
            AvailabilityChecker googleApiAvailability,
            KeyMap authClientsByKey,
            KeyMap anonClientsByKey,
            ClientSettings clientSettings,
            fK.fK_2 client,
            fK.qH signInClient,
            ArrayList authCallbacks,
            ArrayList anonCallbacks,
            KeyMap authApiToScope,
            KeyMap anonApiToScope) {
        this.context = context;
        this.supervisor = supervisor;
        this.lock = lock;
        this.signInClient = signInClient;

        // Each side gets its own CompositeClientCallbacks, and the boolean flag tells the
        // composite which side is reporting.
        ApiClientImpl anonClient = new ApiClientImpl(
                context,
                supervisor,
                lock,
                looper,
                googleApiAvailability,
                anonClientsByKey,
                /*clientSettings=*/ null,
                anonApiToScope,
                /*client=*/ null,
                anonCallbacks,
                new CompositeClientCallbacks(this, false));
        this.anonClient = anonClient;
        ApiClientImpl authClient =
                new ApiClientImpl(
                        context,
                        supervisor,
                        lock,
                        looper,
                        googleApiAvailability,
                        authClientsByKey,
                        clientSettings,
                        authApiToScope,
                        client,
                        authCallbacks,
                        new CompositeClientCallbacks(this, true));
        this.authClient = authClient;

        // Maps every API key to the client that owns it. Authenticated keys are put second, so a
        // key found in both input maps resolves to authClient.
        KeyMap<fK.zN<?>, ApiClientImpl> map = new KeyMap<>();

        for (fK.zN<?> signInKey : (Set<fK.zN<?>>) anonClientsByKey.keySet()) {
            map.put(signInKey, anonClient);
        }
        for (fK.zN<?> signInKey : (Set<fK.zN<?>>) authClientsByKey.keySet()) {
            map.put(signInKey, authClient);
        }
        this.clientsByApi = Collections.unmodifiableMap(map);
    }

    /**
     * Mode 1 only cancels pending listeners, mode 2 also reports the result to the supervisor, and
     * mode 0 logs with a stack trace. In all three cases the mode ends at 0.
     */
    @GuardedBy("mLock")
    public final void invokeFailureCallbacks(ConnectionResult connectionResult) {
        switch (connectionMode) {
            case 1:
                cancelPendingCallbacks();
                break;
            case 2:
                supervisor.onReportServiceBinding(connectionResult);
                cancelPendingCallbacks();
                break;
            default:
                Log.wtf(
                        "CompositeGAC",
                        "Attempted to call failure callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via"
                                + " GmsClientSupervisor",
                        new Exception());
                break;
        }

        connectionMode = 0;
    }

    @GuardedBy("mLock")
    @Override
    public final void connect() {
        // Both recorded outcomes are cleared first, so the next decision in invokeSuccessCallbacks
        // uses only reports from this attempt.
        this.connectionMode = 2;
        this.connecting = false;
        this.failureResult = null;
        this.connectionResult = null;
        this.anonClient.connect();
        this.authClient.connect();
    }

    @GuardedBy("mLock")
    public final void cancelPendingCallbacks() {
        for (Listener listener : this.pendingCallbacks) {
            listener.onDone();
        }

        this.pendingCallbacks.clear();
    }

    @GuardedBy("mLock")
    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T enqueue(T call) {

        ApiClientImpl apiClientImpl = this.clientsByApi.get(null);
        Preconditions.checkNotNullWithMessage(
                apiClientImpl,
                "GoogleApiClient is not configured to use the API required for this call.");

        // When the authenticated side ended with code 4, the call is not run. It is failed at once
        // with a code 4 Status that carries a PendingIntent for the sign-in intent, or no intent
        // when there is no sign-in client.
        if (apiClientImpl.equals(authClient)
                && (failureResult != null && failureResult.errorCode == 4)) {

            fK.qH signInClient = this.signInClient;
            PendingIntent result = null;
            if (signInClient != null) {
                // The supervisor's identity hash is used as the request code. Repeated failures
                // for one supervisor therefore update the same PendingIntent through
                // FLAG_UPDATE_CURRENT.
                int hashCode = System.identityHashCode(this.supervisor);
                result = PendingIntent.getActivity(

                        this.context,
                        /*requestCode=*/ hashCode,
                        signInClient.getSignInIntent(),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentFlags.MUTABLE);
            }

            call.catch_(new Status(4, result, null));

            return call;
        }

        // In every other case the call runs through the current state of the client that owns it.
        if (apiClientImpl.equals(authClient)) {
            call.goto_();
            return authClient.state.executeRequest(call);
        }

        call.goto_();
        return anonClient.state.executeRequest(call);
    }

    @Override
    public final boolean isConnected() {
        lock.lock();
        try {
            // Connected means the anonymous client is in ConnectingState and the authenticated
            // side is in ConnectingState, ended with code 4, or the mode is 1. For example,
            // anonymous in ConnectingState with authenticated failed on code 4 gives true.
            return ((anonClient.state instanceof ConnectingState)
                    && (authClient.state instanceof ConnectingState
                    || (failureResult != null && failureResult.errorCode == 4)
                    || (connectionMode == 1)));
        } finally {
            lock.unlock();
        }
    }

    @GuardedBy("mLock")
    @Override
    public final void clearStaleClients() {
        // Drops both outcomes and the mode, clears each client, then releases every waiting
        // listener through onDone.
        failureResult = null;
        connectionResult = null;
        connectionMode = 0;
        anonClient.clearStaleClients();
        authClient.clearStaleClients();
        cancelPendingCallbacks();
    }

    @Override
    public final void dump2(
            String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {

        // Each client is written under its own label, with its output indented two spaces deeper
        // than prefix.
        writer.append(prefix).append("authClient").println(":");
        String value = "  ";
        authClient.dump2(
                String.valueOf(prefix).concat(value),
                fileDescriptor,
                writer,
                args);
        writer.append(prefix).append("anonClient").println(":");
        String value2 = "  ";
        anonClient.dump2(
                String.valueOf(prefix).concat(value2),
                fileDescriptor,
                writer,
                args);
    }

    /**
     * Invokes the success or failure callbacks once the results of both clients are known.
     */
    public static void invokeSuccessCallbacks(CompositeClient compositeClient) {
        // Decides only once enough results are known; if a needed result is still null, the method
        // returns and a later report decides.
        ConnectionResult clientResult = compositeClient.connectionResult;
        boolean hasAnonClientSucceeded = clientResult != null && clientResult.isSuccess();
        ApiClientImpl anonClient = compositeClient.anonClient;
        if (hasAnonClientSucceeded) {
            ConnectionResult failureResult = compositeClient.failureResult;
            // This branch is taken when the authenticated side has either not reported yet or
            // failed with a code other than 4.
            if (!(failureResult != null && failureResult.isSuccess())
                    && !(failureResult != null && failureResult.errorCode == 4)) {
                // A null here means the authenticated side has not reported yet, so nothing is
                // decided.
                if (failureResult != null) {
                    // In mode 1 the listeners are cancelled and no failure is reported.
                    if (compositeClient.connectionMode == 1) {
                        compositeClient.cancelPendingCallbacks();
                        return;
                    }
                    compositeClient.invokeFailureCallbacks(failureResult);
                    // After the failure is reported, clearStaleClients is called on the anonymous
                    // side, which had succeeded.
                    anonClient.clearStaleClients();
                }
                return;
            }
            // The authenticated side succeeded or ended with code 4, so the pair counts as
            // connected.
            switch (compositeClient.connectionMode) {
                case 1:
                    compositeClient.cancelPendingCallbacks();
                    break;
                case 2:
                    client.ClientOwner supervisor = compositeClient.supervisor;
                    Preconditions.checkNotNull(supervisor);
                    supervisor.onConnected(compositeClient.savedBundle);
                    compositeClient.cancelPendingCallbacks();
                    break;
                default:
                    Log.wtf(
                            "CompositeGAC",
                            "Attempted to call success callbacks in CONNECTION_MODE_NONE. Callbacks should be disabled via"
                                    + " GmsClientSupervisor",
                            new AssertionError());
                    break;
            }
            compositeClient.connectionMode = 0;
            return;
        }

        ApiClientImpl authClient = compositeClient.authClient;
        // The anonymous side failed while the authenticated side succeeded. The authenticated side
        // is cleared and the anonymous failure is reported.
        if (compositeClient.connectionResult != null) {
            ConnectionResult failureResult = compositeClient.failureResult;
            if (failureResult != null && failureResult.isSuccess()) {
                authClient.clearStaleClients();
                ConnectionResult result = compositeClient.connectionResult;
                Preconditions.checkNotNull(result);
                compositeClient.invokeFailureCallbacks(result);
                return;
            }
        }

        // Both clients failed: report the result of the client with the lower sequence
        ConnectionResult result = compositeClient.connectionResult;
        // Both results must be present. For example, with authClient.sequence 3 and
        // anonClient.sequence 5, the authenticated result is reported; with equal sequences, the
        // anonymous one is.
        if (result != null) {
            ConnectionResult result2 = compositeClient.failureResult;
            if (result2 != null) {
                compositeClient.invokeFailureCallbacks(
                        authClient.sequence < anonClient.sequence ? result2 : result);
            }
        }
    }

    /**
     * Forwards the suspension and clears both outcomes so the next reports start fresh.
     * connectionMode is left as it is.
     */
    public static void onConnectionSuspended(CompositeClient compositeClient, int cause, boolean flag) {
        compositeClient.supervisor.onConnectionSuspended(cause, flag);
        compositeClient.failureResult = null;
        compositeClient.connectionResult = null;
    }
}
