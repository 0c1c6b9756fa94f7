package api.client;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.fK;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.server.auth.ClientSettings;
import app.server.auth.Preconditions;
import common.ConnectionResult;

/**
 * The connection of one API (one ApiKey) within ApiConnectionManager: it owns the API's client,
 * queues the calls made while the client is not connected and runs them once it is. Everything
 * runs on the manager's handler thread. While resuming (started) the client reconnects after 5
 * s (message 9) and gives up after 2 min (message 11); a connected client with nothing to do is
 * disconnected after the manager's timeout (message 12).
 */
public final class ClientRequest<O extends fK.Ax> implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    public final ApiConnectionManager owner;
    public final Api.Client client;
    public final ApiKey<O> key;
    public final int clientId;
    /** Calls waiting for the client to connect. */
    public final LinkedList<ApiCall> pendingCalls = new LinkedList<>();
    /** Results and tasks of the calls run, failed together on sign-out. */
    public final PendingResults pendingResults = new PendingResults();
    /** Features asked for and not yet known to be available. */
    public final List<ApiFeatureKey> remoteServices = new ArrayList<>();
    /** Set while the connection is being resumed after a suspension. */
    public boolean started;
    /** The last connection failure, kept while no call waits. */
    public ConnectionResult pendingRequest;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ClientRequest(ApiConnectionManager owner, com.google.android.gms.common.api.zN<O> api) {
        this.owner = owner;
        this.key = api.try_;
        Looper looper = owner.handler.getLooper();
        ClientSettings settings = new ClientSettings(null, null, null, owner.context.getPackageName(),
                owner.context.getClass().getName(), null);
        fK.fK_2 builder = key.apiClient.do__2;
        this.client = (Api.Client) builder.buildClient(owner.context, looper, settings, key.options, this, this);
        this.clientId = owner.clientCounter.getAndIncrement();
    }

    /** Connects the client unless it is connected or connecting; Google Play services must be usable. */
    public final void connect() {
        Preconditions.checkHandlerThread(owner.handler);
        if (client.isConnected() || client.isConnecting()) {
            return;
        }
        int errorCode = owner.featureFlags.getErrorCode(owner.context, client);
        if (errorCode != 0) {
            onConnectionFailed(new ConnectionResult(errorCode, null), null);
            return;
        }
        client.connect(new SignInListener(owner, client, key));
    }

    /** Runs the call when the client is connected, else queues it and connects. */
    public final void enqueue(ApiCall call) {
        Preconditions.checkHandlerThread(owner.handler);
        if (client.isConnected()) {
            if (run(call)) {
                scheduleIdleCheck();
                return;
            }
            pendingCalls.add(call);
            return;
        }
        pendingCalls.add(call);
        ConnectionResult failure = pendingRequest;
        if (failure != null && failure.hasResolution()) {
            onConnectionFailed(failure, null);
            return;
        }
        connect();
    }

    /** Runs a call on the connected client; a dead service suspends the connection. */
    private boolean run(ApiCall call) {
        call.notifyListeners(pendingResults, client.requiresSignIn());
        try {
            call.execute(this);
        } catch (DeadObjectException e) {
            onConnectionSuspended(1);
            client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
        }
        return true;
    }

    /** Runs the queued calls while the client stays connected. */
    public final void flushQueue() {
        ArrayList<ApiCall> calls = new ArrayList<>(pendingCalls);
        for (ApiCall call : calls) {
            if (!client.isConnected()) {
                return;
            }
            if (run(call)) {
                pendingCalls.remove(call);
            }
        }
    }

    /** The client connected: stop resuming and run the queue. */
    public final void flush() {
        Preconditions.checkHandlerThread(owner.handler);
        pendingRequest = null;
        stopResuming();
        flushQueue();
        scheduleIdleCheck();
    }

    /** The connection was suspended: resume it (reconnect after 5 s, give up after 2 min). */
    public final void dispatchResult(int cause) {
        Preconditions.checkHandlerThread(owner.handler);
        pendingRequest = null;
        started = true;
        owner.handler.sendMessageDelayed(owner.handler.obtainMessage(9, key), 5000L);
        owner.handler.sendMessageDelayed(owner.handler.obtainMessage(11, key), 120000L);
    }

    private void stopResuming() {
        if (started) {
            owner.handler.removeMessages(11, key);
            owner.handler.removeMessages(9, key);
            started = false;
        }
    }

    private void scheduleIdleCheck() {
        owner.handler.removeMessages(12, key);
        owner.handler.sendMessageDelayed(owner.handler.obtainMessage(12, key), owner.timeoutMillis);
    }

    /** Fails every queued call with the status. */
    public final void fail(Status status) {
        Preconditions.checkHandlerThread(owner.handler);
        failAll(status, null);
    }

    private void failAll(Status status, Exception exception) {
        ArrayList<ApiCall> calls = new ArrayList<>(pendingCalls);
        pendingCalls.clear();
        for (ApiCall call : calls) {
            if (status != null) {
                call.failWithStatus(status);
            } else {
                call.failWithException(exception instanceof RuntimeException
                        ? (RuntimeException) exception : new RuntimeException(exception));
            }
        }
    }

    /** Sign-in failed with the result. */
    public final void failWithResult(ConnectionResult result, Exception exception) {
        onConnectionFailed(result, exception);
    }

    /**
     * The connection failed: the queued calls fail, unless a resolution is started or the
     * connection resumes (Google Play services updating, code 18).
     */
    public final void onConnectionFailed(ConnectionResult result, Exception exception) {
        Preconditions.checkHandlerThread(owner.handler);
        pendingRequest = null;
        owner.featureFlags.flags.clear();
        if (result.errorCode == 4) {
            fail(ApiConnectionManager.UNAVAILABLE_ERROR_STATUS);
            return;
        }
        if (pendingCalls.isEmpty()) {
            pendingRequest = result;
            return;
        }
        if (exception != null) {
            failAll(null, exception);
            return;
        }
        if (owner.startResolution(result, clientId)) {
            return;
        }
        if (result.errorCode == 18) {
            started = true;
        }
        if (started) {
            owner.handler.sendMessageDelayed(owner.handler.obtainMessage(9, key), 5000L);
            return;
        }
        fail(ApiConnectionManager.createUnavailableStatus(key, result));
    }

    /** Signs out: fails the queued and pending calls and disconnects the client. */
    public final void clear() {
        Preconditions.checkHandlerThread(owner.handler);
        fail(ApiConnectionManager.UNAVAILABLE_ERROR_STATUS);
        pendingResults.cancelAll(false, ApiConnectionManager.UNAVAILABLE_ERROR_STATUS);
        if (client.isConnected()) {
            client.disconnect();
        }
    }

    /**
     * The idle check: a connected client with no queued call and no pending result is
     * disconnected; with pending results the check is scheduled again when reschedule is set.
     */
    public final void setAllowed(boolean reschedule) {
        Preconditions.checkHandlerThread(owner.handler);
        if (!client.isConnected() || !pendingCalls.isEmpty()) {
            return;
        }
        if (!pendingResults.pendingRequests.isEmpty() || !pendingResults.pendingTasks.isEmpty()) {
            if (reschedule) {
                scheduleIdleCheck();
            }
            return;
        }
        client.disconnect("Timing out service connection.");
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        if (Looper.myLooper() == owner.handler.getLooper()) {
            flush();
        } else {
            owner.handler.post(this::flush);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        if (Looper.myLooper() == owner.handler.getLooper()) {
            dispatchResult(cause);
        } else {
            owner.handler.post(new ResultDispatchTask(this, cause));
        }
    }

    @Override
    public final void static_(ConnectionResult result) {
        onConnectionFailed(result, null);
    }
}
