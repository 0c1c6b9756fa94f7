package api.client;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import common.AvailabilityChecker;
import common.ConnectionResult;
import api.result.Result;
import app.server.auth.AccountAccessor;
import app.server.auth.ClientSettings;
import app.server.auth.Preconditions;
import signin.SignInCallbacks;
import signin.SignInOptions;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

/**
 * Drives a connection in two steps. Step 0 binds the services and sets up sign-in, and step 1 gets
 * the remote services. Each step expects one callback per client.
 */
public final class ClientConnectingState implements ClientConnectionManager {
    public final ApiClientImpl owner;
    public final Lock lock;
    public final Context context;
    public final AvailabilityChecker apiAvailability;
    public final com.google.android.gms.common.api.fK.fK_2<? extends SignInCallbacks, SignInOptions> clientFactory;
    public final ClientSettings clientSettings;
    // Used to determine which connections require sign-in.
    public final Map<com.google.android.gms.common.api.fK<?>, Boolean> clientSignInMap;
    /**
     * These futures are cancelled with interruption when the attempt fails or is reset.
     */
    public final ArrayList<Future<?>> pendingTasks = new ArrayList<Future<?>>();
    // Indicates which phase of the connection process we are in.
    public int step = 0;

    /**
     * Callbacks still expected in the current step. It is set to the client count when each step
     * starts.
     */
    public int pendingCallbacks;
    public final Bundle partialResults = new Bundle();

    /**
     * Keys of sign-in apis that allow resume. abandonSignIn marks those without a result as
     * failed.
     */
    public final HashSet scopesRequiringSignIn = new HashSet();

    /**
     * The current {@link SignInCallbacks} that can perform sign-in for this helper. This is
     * {@code null} if no api requires sign-in.
     */
    public SignInCallbacks connectingClient;
    // Whether sign-in is needed to complete connection.
    public boolean signInRequired;
    // Whether sign-in is pending before connection completes.
    public boolean signInPending;
    // Cleared when an api that requires sign-in does not allow it to be optional.
    public boolean optionalSignIn;
    // The currently cached account information for this helper's sign-in client.
    public AccountAccessor accountAccessor;

    // Whether the cached account is handed to the sign-in client when the connection completes.
    public boolean accountResolved;

    // Passed along when the cached account is handed to the sign-in client.
    public boolean accountSaveFlag;

    // The recorded connection failure.
    public ConnectionResult failureResult;

    // The priority of {@link failureResult}.
    public int resultPriority;

    public ClientConnectingState(ApiClientImpl owner, ClientSettings settings,
                                 Map<com.google.android.gms.common.api.fK<?>, Boolean> clientSignInMap,
                                 AvailabilityChecker api,
                                 com.google.android.gms.common.api.fK.fK_2<? extends SignInCallbacks, SignInOptions> factory,
                                 Lock lock, Context context) {
        this.owner = owner;
        clientSettings = settings;
        this.clientSignInMap = clientSignInMap;
        apiAvailability = api;
        clientFactory = factory;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public final void connect() {

    }

    /**
     * Completes the connection once all of the required sub-connections are successfully connected.
     */
    @GuardedBy("mLock")
    public final void completeConnection() {
        ApiClientImpl client = owner;
        // The lock is held only while the state is swapped and waiters are signalled.
        client.lock.lock();
        try {
            client.apiContainer.stopResuming();
            // The new state's disconnect2 does nothing, so the swap alone lets requests run
            // directly.
            client.state = new ConnectingState(client);
            client.state.disconnect2();
            client.condition.signalAll();
        } finally {
            client.lock.unlock();
        }
        ExecutorHolder.executor.execute(new TaskDispatcher(this, 0));
        if (connectingClient != null) {
            // The cached account is handed over only when it is marked resolved, and it must be
            // non-null then.
            if (accountResolved) {
                AccountAccessor account = accountAccessor;
                Preconditions.checkNotNull(account);
                connectingClient.onConnectionFailed(account, accountSaveFlag);
            }
            // Passing false disconnects the sign-in client without the onConnected call.
            disconnectClient(false);
        }

        // Every client with a recorded result is disconnected, and each such key must map to a
        // registered client.
        for (com.google.android.gms.common.api.fK.zN<?> key : client.clientsByKey.keySet()) {
            com.google.android.gms.common.api.fK.qH apiClient = client.clients.get(key);
            Preconditions.checkNotNull(apiClient);
            apiClient.disconnect();
        }
        // Listeners get null instead of an empty bundle.
        Bundle bundle = partialResults.isEmpty() ? null : partialResults;
        client.lifecycleRegistry.onConnected(bundle);
    }

    /**
     * Cancels any pending tasks, closes the sign-in client, and stops attempting to connect to the
     * remote service, reporting the given result.
     */
    @GuardedBy("mLock")
    public final void failConnection(ConnectionResult connectionResult) {
        // Running connect tasks are interrupted and forgotten before the result is reported.
        for (Future<?> task : pendingTasks) {
            task.cancel(true);
        }
        pendingTasks.clear();
        // Without a resolution, disconnectClient gets true and calls onConnected on a connected
        // sign-in client first.
        boolean closeSilently = !connectionResult.hasResolution();
        disconnectClient(closeSilently);
        // The owner is reset before the failure is reported.
        owner.resetToDisconnected();
        owner.lifecycleRegistry.onReportServiceBinding(connectionResult);
    }

    /**
     * Cancels any pending tasks, closes the sign-in client, and resets the owner to disconnected.
     */
    @Override
    @GuardedBy("mLock")
    public final boolean disconnect() {

        // Same teardown as failConnection, but nothing is reported and the result is always true.
        for (Future<?> task : pendingTasks) {
            task.cancel(true);
        }

        pendingTasks.clear();

        disconnectClient(true);

        owner.resetToDisconnected();

        return true;

    }

    /**
     * Records the connection result of the given api and keeps it as the failure result when it
     * applies.
     */
    @GuardedBy("mLock")
    public final void recordResult(ConnectionResult result, com.google.android.gms.common.api.fK<?> api,
                                   boolean priority) {
        api.do__2.getClass();

        // A result qualifies when priority is false, when it has a resolution, or when the
        // availability helper offers a resolution intent for its error code.
        if ((!priority || result.hasResolution()
                || apiAvailability.getErrorResolutionIntent(null, null,
                result.errorCode) != null)) {
            // No int exceeds Integer.MAX_VALUE, so only the first qualifying result is kept, and
            // resultPriority ends at Integer.MAX_VALUE.
            if (failureResult == null || Integer.MAX_VALUE < resultPriority) {
                failureResult = result;
                resultPriority = Integer.MAX_VALUE;
            }
        }

        // Every result is stored under the api key, qualifying or not. startConnectionStep treats
        // stored keys as finished.
        owner.clientsByKey.put(api.if__2, result);
    }


    /**
     * Moves forward to the next step of connection by starting up the clients that have not
     * finished yet. This does not mean fully connected.
     */
    @GuardedBy("mLock")
    public final void startConnectionStep() {

        // Waits until all callbacks of the previous step are in.
        if (pendingCallbacks != 0) {
            return;
        }
        // Waits while sign-in is required but not yet pending.
        if (signInRequired && !signInPending) {
            return;
        }

        ArrayList<com.google.android.gms.common.api.fK.qH> pendingConnectionClients = new ArrayList<>();
        // Set before any callback can arrive, so that checkStep(1) accepts them.
        step = 1;

        // Counts every client, including those with a recorded result. Those are counted down at
        // once below, so completion or failure can happen inside this loop.
        pendingCallbacks = owner.clients.size();
        Map<com.google.android.gms.common.api.fK.zN<?>, com.google.android.gms.common.api.fK.qH> clients = owner.clients;
        for (com.google.android.gms.common.api.fK.zN<?> key : clients.keySet()) {
            if (owner.clientsByKey.containsKey(key)) {
                // The connection failed for this client. Won't start connecting them. They've
                // already finished.
                if (onStepCompleted()) {
                    completeConnection();
                }
            } else {
                pendingConnectionClients.add(clients.get(key));
            }
        }

        // No task is submitted when every client has already finished.
        if (!pendingConnectionClients.isEmpty()) {
            pendingTasks.add(ExecutorHolder.executor.submit(
                    new ServiceConnectTask(this, pendingConnectionClients)));
        }
    }

    /**
     * Verifies that the connection is currently at {@code step} or returns {@code false} and closes
     * the connection.
     */
    @GuardedBy("mLock")
    public final boolean checkStep(int step) {
        // A callback in the wrong step fails the whole connection with code 8 and returns false.
        if (this.step != step) {
            client.ClientOwner apiContainer = owner.apiContainer;
            apiContainer.getClass();
            StringWriter sw = new StringWriter();
            apiContainer.dump("", null, new PrintWriter(sw), null);
            sw.toString();

            // The diagnostic message is only sized here, it is never logged.
            "Unexpected callback in ".concat(toString());
            String currentStep = this.step != 0 ? "STEP_GETTING_REMOTE_SERVICE" : "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
            String expectedStep = step == 0 ? "STEP_SERVICE_BINDINGS_AND_SIGN_IN" : "STEP_GETTING_REMOTE_SERVICE";
            int len = currentStep.length() + 70;
            int capacity = expectedStep.length() + len;
            new StringBuilder(capacity);
            new Exception();

            failConnection(new ConnectionResult(8, null));
            return false;
        }
        return true;
    }

    /**
     * Drops the sign-in requirement and marks the clients that required sign-in as failed.
     */
    @SuppressWarnings("unchecked")
    @GuardedBy("mLock")
    public final void abandonSignIn() {
        signInRequired = false;
        ApiClientImpl client = owner;
        client.apiContainer.scopes = Collections.emptySet();
        for (com.google.android.gms.common.api.fK.zN key
                : (HashSet<com.google.android.gms.common.api.fK.zN>) scopesRequiringSignIn) {
            HashMap failedClients = client.clientsByKey;
            // An existing result is kept; only keys without one get code 17.
            if (!failedClients.containsKey(key)) {
                failedClients.put(key, new ConnectionResult(17, null));
            }
        }
    }

    @Override
    @GuardedBy("mLock")
    public final void onConnected(Bundle connectionHint) {
        if (!checkStep(1)) {
            return;
        }
        // Null hints are skipped; Bundle.putAll lets later keys overwrite earlier ones.
        if (connectionHint != null) {
            partialResults.putAll(connectionHint);
        }
        if (onStepCompleted()) {
            completeConnection();
        }
    }

    @Override
    @GuardedBy("mLock")
    public final void onConnectionSuspended(int cause) {
        // A suspension in either step fails the attempt with code 8, with no step check.
        failConnection(new ConnectionResult(8, null));
    }

    @Override
    @GuardedBy("mLock")
    public final void onConnectionFailed(ConnectionResult result, com.google.android.gms.common.api.fK<?> api,
                                         boolean priority) {
        if (!checkStep(1)) {
            return;
        }
        recordResult(result, api, priority);
        if (this.onStepCompleted()) {
            this.completeConnection();
        }
    }

    /**
     * After one of the step's sub-processes has completed, returns true if all remaining callbacks
     * have finished. This will also check if a failure for this and other logical connections have
     * happened and if they've occurred cancel the rest of the connection process and disconnect all
     * clients.
     */
    @GuardedBy("mLock")
    public final boolean onStepCompleted() {
        // Decremented before the checks, so each callback counts once.
        pendingCallbacks--;
        if (pendingCallbacks > 0) {
            return false;
        }
        // More callbacks arrived than were counted, so the attempt is failed.
        if (pendingCallbacks < 0) {
            // Something happened, call disconnect and report the error.
            client.ClientOwner apiContainer = owner.apiContainer;
            apiContainer.getClass();
            StringWriter sw = new StringWriter();
            apiContainer.dump("", null, new PrintWriter(sw), null);
            sw.toString();

            Log.wtf("GACConnecting",
                    "GoogleApiClient received too many callbacks for the given step. Clients may "
                            + "be in an unexpected state; GoogleApiClient will now disconnect.",
                    new Exception());
            failConnection(new ConnectionResult(8, null));
            return false;
        } else if (failureResult != null) {
            // The owner's sequence takes the failure priority before the failure is reported.
            owner.sequence = resultPriority;
            failConnection(failureResult);
            return false;
        }
        // Returns true only when the count reaches exactly zero and no failure is recorded.
        return true;
    }

    @GuardedBy("mLock")
    public final void disconnectClient(boolean pendingSignIn) {
        SignInCallbacks client = connectingClient;
        if (client != null) {
            // With true and a connected sign-in client, onConnected is called before disconnect.
            if (client.isConnected()) {
                if (pendingSignIn) {
                    client.onConnected();
                }
            }
            client.disconnect();
            Preconditions.checkNotNull(clientSettings);
            // The cached account is cleared, while connectingClient stays set.
            accountAccessor = null;
        }
    }

    /**
     * Starts connecting: creates the {@link SignInCallbacks} client when sign-in is required and the
     * {@link ServiceBindingReporter} listeners that will handle the connection results.
     */
    @SuppressWarnings("unchecked")
    @Override
    @GuardedBy("mLock")
    public final void disconnect2() {
        ApiClientImpl client = owner;
        // Per-attempt state is reset before any client is started.
        client.clientsByKey.clear();
        signInRequired = false;
        failureResult = null;
        step = 0;
        optionalSignIn = true;
        signInPending = false;
        accountResolved = false;

        Map<com.google.android.gms.common.api.fK.qH, ServiceBindingReporter> pendingConnectionListeners =
                new HashMap<>();
        for (com.google.android.gms.common.api.fK<?> api : clientSignInMap.keySet()) {
            com.google.android.gms.common.api.fK.qH registered = client.clients.get(api.if__2);
            // Every api in clientSignInMap must have a registered client under its key.
            Preconditions.checkNotNull(registered);
            com.google.android.gms.common.api.fK.qH apiClient = (com.google.android.gms.common.api.fK.qH) registered;
            api.do__2.getClass();
            boolean allowResume = clientSignInMap.get(api).booleanValue();
            if (apiClient.requiresSignIn()) {
                signInRequired = true;
                // Sign-in that allows resume is tracked for abandonSignIn. Any api without it
                // makes sign-in mandatory.
                if (allowResume) {
                    scopesRequiringSignIn.add(api.if__2);
                } else {
                    optionalSignIn = false;
                }
            }
            ServiceBindingReporter listener = new ServiceBindingReporter(this, api, allowResume);
            pendingConnectionListeners.put(apiClient, listener);
        }

        if (signInRequired) {
            Preconditions.checkNotNull(clientSettings);
            Preconditions.checkNotNull(clientFactory);
            client.ClientOwner apiContainer = client.apiContainer;
            this.clientSettings.sessionId = System.identityHashCode(apiContainer);
            ClientConnectionListener connection = new ClientConnectionListener(this);
            // One listener serves as both callback arguments.
            connectingClient =
                    (SignInCallbacks)
                            clientFactory.if__2(context, apiContainer.looper, clientSettings,
                                    this.clientSettings.settingsOptions, connection, connection);
        }

        // One callback per client is expected in this step.
        pendingCallbacks = client.clients.size();
        pendingTasks.add(ExecutorHolder.executor.submit(
                new ConnectAllTask(this, pendingConnectionListeners)));
    }

    //未连接状态不允许请求
    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T executeRequest(T request) {
        // Requests are rejected until the connection completes.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
}
