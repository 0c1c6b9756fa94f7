/*
 * Routes every connection event and request of an API client to a swappable state object, starting
 * with an IdleState. The connected, suspended and failed callbacks take the shared lock and
 * forward to the current state. State changes replace the state field under that lock and signal
 * the condition so that waiting threads can recheck it. enqueue, connect and clearStaleClients are
 * annotated as guarded but do not lock themselves. Connection tasks go through a handler bound to
 * the given looper.
 */
package api.client;

import common.AvailabilityChecker;
import common.ConnectionResult;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import api.result.Result;

import app.server.auth.ClientSettings;
import app.server.auth.Preconditions;
import signin.SignInCallbacks;
import signin.SignInOptions;

import com.google.android.gms.common.api.fK;

/**
 * Client that delegates its work to the current connection state.
 */
public final class ApiClientImpl
        implements ConnectionManager, ConnectionFailureListener {

    public final Context context;

    /**
     * Volatile so that isConnected and enqueue, which read it without the lock, see the latest
     * state installed by another thread.
     */
    @NotOnlyInitialized
    public volatile ClientConnectionManager state;
    public final Lock lock;
    public final Condition condition; // This is held in order to signal when state changes
    public final ClientSettings clientSettings;
    /**
     * dump2 iterates these keys, and each key's if__2 must map to an entry in clients or the
     * not-null check fails.
     */
    public final Map<fK<?>, Boolean> availability;

    public final fK.fK_2<? extends SignInCallbacks, SignInOptions> clientBuilder;

    /**
     * clearStaleClients empties this map when the state's disconnect returns true;
     * ServiceConnectTask adds optional scopes only for apis whose key is absent here.
     */
    public final HashMap<fK.zN<?>, ConnectionResult> clientsByKey = new HashMap<>();

    public int sequence = 0;

    public final Map<fK.zN<?>, fK.qH> clients;

    public final AvailabilityChecker connectionCallbacks;

    public final ClientHandler handler;

    public final client.ClientOwner apiContainer;

    public final ClientCallbacks lifecycleRegistry;

    public ApiClientImpl(
            Context context,
            client.ClientOwner apiContainer2,
            Lock lock,
            Looper looper,
            AvailabilityChecker connectionCallbacks2,
            Map clients2,
            ClientSettings clientSettings,
            Map arrayMap,
            fK.fK_2 clientBuilder,
            ArrayList arrayList,
            ClientCallbacks lifecycleRegistry) {
        this.context = context;
        this.lock = lock;
        this.connectionCallbacks = connectionCallbacks2;
        this.clients = clients2;
        this.clientSettings = clientSettings;
        availability = arrayMap;
        this.clientBuilder = clientBuilder;
        apiContainer = apiContainer2;
        this.lifecycleRegistry = lifecycleRegistry;

        int arrayListSize = arrayList.size();

        // Every element must be a ConnectionCallbacksProxy or the cast throws; each one is pointed
        // back at this client so its callbacks arrive here.
        for (int i = 0; i < arrayListSize; ++i) {
            ((ConnectionCallbacksProxy) arrayList.get(i)).listener = this;
        }
        // Handler and condition exist before the first state is installed, because state
        // transitions signal the condition.
        handler = new ClientHandler(this, looper);
        condition = lock.newCondition();
        state = new IdleState(this);
    }

    public final void resetToDisconnected() {
        lock.lock();
        try {
            // A fresh IdleState's disconnect2 disconnects every client and empties the container's
            // scopes; signalAll then wakes any thread waiting for a state change.
            state = new IdleState(this);
            state.disconnect2();
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        lock.lock();
        try {
            state.onConnected(connectionHint);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Posts a connection task to the handler for execution.
     */
    public final void postCallback(final ConnectionTask connectionTask) {
        // Wraps the task in a message with what code 1 so that it is handled on the looper's
        // thread rather than the caller's.
        handler.sendMessage(handler.obtainMessage(1, connectionTask));
    }

    @GuardedBy("mLock")
    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>>
        T enqueue(T request) {
        request.goto_();
        return this.state.executeRequest(request);
    }

    @Override
    @GuardedBy("mLock")
    public final void clearStaleClients() {
        // IdleState always returns true here, so the cached per-key results are dropped whenever
        // the client is idle.
        if (this.state.disconnect()) {
            clientsByKey.clear();
        }
    }

    @Override
    public final void onConnectionFailed(
            ConnectionResult result, fK<?> api, boolean allowFromOtherThreads) {
        lock.lock();
        try {
            state.onConnectionFailed(result, api, allowFromOtherThreads);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        lock.lock();
        try {
            state.onConnectionSuspended(cause);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void dump2(
            String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Child lines are indented two more spaces, so a prefix of two spaces makes each client
        // dump with four; a null prefix becomes the text null.
        String s = String.valueOf(prefix).concat("  ");
        writer.append(prefix).append("mState=").println(state);

        for (fK<?> entry : this.availability.keySet()) {
            writer.append(prefix).append(entry.for_).println(":");
            fK.qH api = this.clients.get(entry.if__2);
            Preconditions.checkNotNull(api);
            api.dump(s, fd, writer, args);
        }
    }

    @Override
    @GuardedBy("mLock")
    public final void connect() {
        state.connect();
    }

    @Override
    public final boolean isConnected() {
        // Reports connected only while the current state is a ConnectingState instance, so an idle
        // client yields false.
        return state instanceof ConnectingState;
    }
}
