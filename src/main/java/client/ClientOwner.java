/*
 * Implements a GoogleApiClient that chooses a connection manager by sign-in mode, forwards
 * connect, disconnect and dump to it, and relays connection events to listeners through a
 * ClientEventManager. connect() settles the sign-in mode under the lock, setSignInMode builds
 * either a CompositeClient (optional mode with some clients that require sign-in) or an
 * ApiClientImpl, and startConnection starts it. The ClientCallbacks methods drain the work queue,
 * notify callbacks, and start or stop a resume period driven by delayed handler messages and a
 * registered receiver. The lock, the resuming flag, the work queue and the pending-results set are
 * shared across these paths. The event manager's listening flag and sequence counter make dispatch
 * loops stop early when the connection state changes mid-loop.
 */
package client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.fK;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import common.AvailabilityChecker;
import availability.AvailabilityUtil;
import common.ConnectionResult;
import CollectionsUtil.KeyMap;
import app.server.auth.Preconditions;
import app.server.auth.ClientSettings;
import app.server.auth.ClientEventManager;
import signin.SignInCallbacks;
import signin.SignInClientBuilder;
import signin.SignInOptions;
import state.ClientBuilder;
import api.client.ApiClientImpl;
import api.client.ClientCallbacks;
import api.client.ClientHandler2;
import api.client.CompositeClient;
import api.client.ConnectionCallbacksProxy;
import api.client.ConnectionManager;
import api.client.MapValue;
import api.client.PendingResults2;
import api.client.RequestBase;

public final class ClientOwner extends GoogleApiClient implements ClientCallbacks {
    public final AvailabilityChecker availabilityChecker;
    public final Lock lock;
    public final Looper looper;
    public final ClientHandler2 handler;
    /**
     * A non-negative value means the sign-in mode was fixed in the constructor and connect()
     * demands it stays set; a negative value lets connect() derive the mode from the clients.
     */
    public final int autoManageId;
    /**
     * Null until the first setSignInMode call builds it; later calls return before rebuilding, so
     * at most one manager is created per instance. isConnected, dump and disconnect check it for
     * null.
     */
    public ConnectionManager connectionManager = null;
    public final Context context;
    /**
     * Iterated for each client's sign-in flags, and split into two maps when the composite manager
     * is built.
     */
    public final Map<fK.zN<?>, fK.qH> clients;
    /**
     * On the composite path each key's client key must be present in clients, or setSignInMode
     * throws.
     */
    public final Map<fK<?>, Boolean> optionalApis;
    /**
     * On the composite path each proxy's api must be a key of optionalApis, or setSignInMode
     * throws.
     */
    public final ArrayList<ConnectionCallbacksProxy> callbacksProxies;
    /**
     * onConnected drains this queue; disconnect releases each entry and then clears it.
     */
    public final LinkedList workQueue = new LinkedList<>();
    public final fK.fK_2<
            ? extends SignInCallbacks,
            SignInOptions>
            clientBuilder;
    public final ClientEventManager eventManager;
    public Set<Scope> scopes;
    /**
     * Boxed so that null means no mode chosen yet; 1, 2 and 3 are the required, optional and none
     * modes named in setSignInMode's messages.
     */
    public Integer signInMode;
    public final ClientSettings settings;
    /**
     * Holds results not yet consumed; disconnect releases them and onConnectionSuspended passes
     * the connection-lost status to each.
     */
    public final PendingResults2 pendingResults;
    public final MapValue mapValue;
    /**
     * Volatile because dump reads it without the lock. True from an unintended suspension until
     * stopResuming; while true, onConnected fails queued calls and onReportServiceBinding
     * withholds failure listeners.
     */
    public volatile boolean resuming;
    /**
     * Registered when resuming starts and unregistered by stopResuming; stays null if registration
     * throws SecurityException.
     */
    public com.google.android.gms.common.api.internal.zN receiver;
    /**
     * Both are fixed in the constructor: 120000 ms for resumeTimeoutMs and 5000 ms for
     * retryDelayMs, used as delays for handler messages 1 and 2.
     */
    public final long retryDelayMs,
            resumeTimeoutMs;

    /**
     * Connects the event manager back to this client through a ClientBuilder, registers the given
     * connected callbacks and failure listeners, and stores the rest for setSignInMode. The
     * googleApiAvailability argument is kept as clientBuilder and handed to whichever manager is
     * built later.
     */
    public ClientOwner(
            final Context context,
            final ReentrantLock lock,
            final Looper looper,
            final ClientSettings settings,
            final AvailabilityChecker availabilityChecker,
            final SignInClientBuilder googleApiAvailability,
            final KeyMap optionalApis,
            final ArrayList connectionCallbacks,
            final ArrayList failedListeners,
            final KeyMap clients,
            final int autoManageId,
            final int signInMode,
            final ArrayList callbacksProxies) {
        this.resumeTimeoutMs = 120000L;
        this.retryDelayMs = 5000L;
        this.scopes = new HashSet<>();
        this.mapValue = new MapValue();
        this.signInMode = null;
        final ClientBuilder builder = new ClientBuilder(this);
        this.context = context;
        this.lock = lock;
        this.eventManager =
                new ClientEventManager(looper, builder);
        this.looper = looper;
        this.handler = new ClientHandler2(this, looper);
        this.availabilityChecker = availabilityChecker;
        this.autoManageId = autoManageId;
        // Only auto-managed clients keep the passed mode; for others signInMode stays null until
        // connect() derives it.
        if (autoManageId >= 0) this.signInMode = signInMode;
        this.optionalApis = optionalApis;
        this.clients = clients;
        this.callbacksProxies = callbacksProxies;
        this.pendingResults = new PendingResults2();
        // Each callback is added to the event manager's set at most once, so a duplicate
        // registration is left out. If the manager's client already reports connected, a message 1
        // carrying that callback is posted to its handler right away.
        final Iterator<GoogleApiClient.zN> iterator =
                connectionCallbacks.iterator();
        while (iterator.hasNext()) {
            final GoogleApiClient.zN callback = iterator.next();
            final ClientEventManager manager = this.eventManager;
            // A null callback throws here before any lock is taken.
            Preconditions.checkNotNull(callback);
            synchronized (manager.lock) {
                if (manager.connectedCallbacks.contains(callback)) {
                    final StringBuilder sb = new StringBuilder(62 + String.valueOf(callback).length());
                } else {
                    manager.connectedCallbacks.add(callback);
                }
            }
            if (manager.client.isConnected()) {
                final Handler handler = manager.handler;
                handler.sendMessage(handler.obtainMessage(1, callback));
            }
        }
        final Iterator<GoogleApiClient.Ax>
                iter2 = failedListeners.iterator();
        while (iter2.hasNext()) this.eventManager.registerConnectionFailedListener(iter2.next());
        this.settings = settings;
        this.clientBuilder = googleApiAvailability;
    }

    /**
     * ORs the requiresSignIn and providesSignIn flags over all clients. With no client requiring
     * sign-in the result is 3; otherwise it is 2 only when some client also provides sign-in and
     * allowOptional is true, else 1. Example: one client requiring and another providing sign-in
     * give 2 with allowOptional true and 1 with false. An empty collection gives 3.
     */
    public static int determineSignInMode(
            final Collection clients, final boolean allowOptional) {
        final Iterator iterator = clients.iterator();
        boolean requiresSignIn = false;
        boolean providesSignIn = false;
        while (iterator.hasNext()) {
            final fK.qH client = (fK.qH) iterator.next();
            requiresSignIn |= client.requiresSignIn();
            providesSignIn |= client.providesSignIn();
        }
        if (requiresSignIn) {
            if (providesSignIn && allowOptional) return 2;
            return 1;
        }
        return 3;
    }

    /**
     * The first call records the mode; a later call with the same mode passes, a different one
     * throws. The first call that still finds no manager then checks the mode against the clients
     * and builds the manager.
     */
    public final void setSignInMode(final int mode) {
        if (this.signInMode == null) this.signInMode = mode;
        else if (this.signInMode != mode) {
            String requested;
            // Each else binds to the nearest if, so 1 maps to REQUIRED, 2 to OPTIONAL, 3 to NONE
            // and any other value to UNKNOWN.
            if (mode != 1) if (mode != 2) if (mode != 3) requested = "UNKNOWN";
            else requested = "SIGN_IN_MODE_NONE";
            else requested = "SIGN_IN_MODE_OPTIONAL";
            else requested = "SIGN_IN_MODE_REQUIRED";

            String current = "UNKNOWN";
            switch (this.signInMode) {
                case 1:
                    current = "SIGN_IN_MODE_REQUIRED";
                    break;
                case 2:
                    current = "SIGN_IN_MODE_OPTIONAL";
                    break;
                case 3:
                    current = "SIGN_IN_MODE_NONE";
            }
            // The fixed texts are 25 and 26 characters, so a capacity of 51 plus both names means
            // the builder never grows.
            throw new IllegalStateException(
                    new StringBuilder(
                                            51
                                                    + requested.length()
                                                    + current.length())
                            .append("Cannot use sign-in mode: ")
                            .append(requested)
                            .append(". Mode was already set to ")
                            .append(current)
                            .toString());
        }
        // Once a manager exists the mode check above is all that runs.
        if (this.connectionManager != null) return;
        boolean requiresSignIn = false;
        boolean providesSignIn = false;
        final Iterator<fK.qH> iterator =
                this.clients
                        .values()
                        .iterator();
        while (iterator.hasNext()) {
            final fK.qH client = iterator.next();
            requiresSignIn |= client.requiresSignIn();
            providesSignIn |= client.providesSignIn();
        }
        // Mode 3, and mode 2 when no client requires sign-in, skip all checks and fall through to
        // the ApiClientImpl below.
        switch (this.signInMode) {
            case 1:
                // Required mode needs at least one client that requires sign-in and none that
                // provides it.
                if (!requiresSignIn)
                    throw new IllegalStateException(
                            "SIGN_IN_MODE_REQUIRED cannot be used on a GoogleApiClient that does not contain any authenticated APIs. Use connect() instead.");
                if (providesSignIn)
                    throw new IllegalStateException(
                            "Cannot use SIGN_IN_MODE_REQUIRED with GOOGLE_SIGN_IN_API. Use connect(SIGN_IN_MODE_OPTIONAL) instead.");
                break;
            case 2:
                if (requiresSignIn) {
                    final Context context = this.context;
                    final Lock lock = this.lock;
                    final Looper looper = this.looper;
                    final AvailabilityChecker availabilityChecker =
                            this.availabilityChecker;
                    final Map<
                                    fK.zN<?>,
                                    fK
                                            .qH>
                            clients = this.clients;
                    final ClientSettings settings = this.settings;
                    final Map<
                                    fK<?>,
                                    Boolean>
                            optionalApis = this.optionalApis;
                    final fK.fK_2<
                                    ? extends SignInCallbacks,
                                    SignInOptions>
                            clientBuilder = this.clientBuilder;
                    // Clients that need sign-in go to one map, all others to the second.
                    final KeyMap map3 =
                            new KeyMap<>();
                    final KeyMap map4 =
                            new KeyMap<>();
                    // If several clients provide sign-in, the last one iterated is kept.
                    fK.qH signInClient = null;
                    for (final Map.Entry<fK.zN<?>, fK.qH> entry :
                            clients
                                    .entrySet()) {
                        final fK.qH client = entry.getValue();
                        if (true == client.providesSignIn()) signInClient = client;
                        if (client.requiresSignIn()) map3.put(entry.getKey(), client);
                        else map4.put(entry.getKey(), client);
                    }
                    // Holds whenever this branch runs, since it is entered only when some client
                    // requires sign-in and every such client goes into map3.
                    Preconditions.checkStateWithMessage(
                            !map3.isEmpty(),
                            "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");
                    final KeyMap
                            keyMap2 =
                                    new KeyMap<>();
                    final KeyMap
                            keyMap3 =
                                    new KeyMap<>();
                    // Each optional API is routed by its client key to the side its client landed
                    // on; a key found in neither map aborts the build.
                    for (final fK<?> api : optionalApis.keySet()) {
                        final fK.id clientKey = api.if__2;
                        if (map3.containsKey(clientKey))
                            keyMap2.put(api, optionalApis.get(api));
                        else {
                            if (!map4.containsKey(clientKey))
                                throw new IllegalStateException(
                                        "Each API in the isOptionalMap must have a corresponding client in the clients map.");
                            keyMap3.put(api, optionalApis.get(api));
                        }
                    }
                    final ArrayList<ConnectionCallbacksProxy> list = new ArrayList<ConnectionCallbacksProxy>();
                    final ArrayList<ConnectionCallbacksProxy> list2 = new ArrayList<ConnectionCallbacksProxy>();
                    final List<ConnectionCallbacksProxy>
                            callbacksProxies = this.callbacksProxies;
                    // Proxies follow their API the same way, so each half of the composite gets
                    // only the callbacks for its own APIs.
                    for (int size = callbacksProxies.size(), i = 0; i < size; ++i) {
                        final ConnectionCallbacksProxy connectionCallbacksProxy =
                                callbacksProxies.get(i);
                        if (keyMap2.containsKey(
                                connectionCallbacksProxy
                                        .api)) list.add(connectionCallbacksProxy);
                        else
                            if (keyMap3.containsKey(
                                    connectionCallbacksProxy
                                            .api))
                                list2.add(connectionCallbacksProxy);
                            else
                                throw new IllegalStateException(
                                        "Each ClientCallbacks must have a corresponding API in the isOptionalMap");
                    }
                    // Returning here keeps the ApiClientImpl construction below from replacing the
                    // composite.
                    this.connectionManager =
                            new CompositeClient(
                                    context,
                                    this,
                                    lock,
                                    looper,
                                    availabilityChecker,
                                    map3,
                                    map4,
                                    settings,
                                    clientBuilder,
                                    signInClient,
                                    list,
                                    list2,
                                    keyMap2,
                                    keyMap3);
                    return;
                }
                break;
        }
        final Context context2 = this.context;
        final Lock lock2 = this.lock;
        final Looper looper2 = this.looper;
        final AvailabilityChecker availabilityChecker2 =
                this.availabilityChecker;
        final Map<
                        fK.zN<?>,
                        fK
                                .qH>
                map4 = this.clients;
        final ClientSettings settings2 = this.settings;
        final Map<
                        fK<?>,
                        Boolean>
                map5 = this.optionalApis;
        final fK.fK_2<
                        ? extends SignInCallbacks,
                        SignInOptions>
                clientBuilder2 = this.clientBuilder;
        final ArrayList<ConnectionCallbacksProxy> callbacksProxies2 = this.callbacksProxies;
        // Unlike the composite path, the full clients map, optional map and proxy list go to a
        // single manager.
        this.connectionManager = new ApiClientImpl(
                context2, this, lock2, looper2, availabilityChecker2, map4, settings2, map5, clientBuilder2, callbacksProxies2, this);
    }

    public final void addConnectionFailedListener(final GoogleApiClient.Ax onConnectionFailedListener) {
        this.eventManager.registerConnectionFailedListener(
                onConnectionFailedListener);
    }

    /**
     * Removal runs under the manager's lock; removing a listener that was never registered changes
     * nothing.
     */
    @Override
    public final void unregisterConnectionFailedListener(
            final GoogleApiClient.Ax listener) {
        final ClientEventManager manager = this.eventManager;
        synchronized (manager.lock) {
            if (!manager.connectionFailedListeners.remove(listener)) {
                final StringBuilder sb =
                        new StringBuilder(
                                57 + String.valueOf(listener)
                                        .length());
            }
        }
    }

    /**
     * Sets listening before connecting so dispatch loops that check the flag will run for this
     * connection; throws if setSignInMode has not built a manager yet.
     */
    @GuardedBy("mLock")
    public final void startConnection() {
        this.eventManager.listening = true;
        Preconditions.checkNotNull(
                this.connectionManager);
        this.connectionManager.connect();
    }

    @Override
    public final void connect() {
        // The lock is held for the whole sequence so choosing the mode, building the manager and
        // starting it happen together relative to other lock holders.
        lock.lock();
        try {
            boolean b = true;
            // Auto-managed clients must already have a mode from the constructor.
            if (autoManageId >= 0) {
                if (signInMode == null) b = false;
                Preconditions.checkStateWithMessage(b, "Sign-in mode should have been set explicitly by auto-manage.");
            } else {
                // Without allowOptional the derived mode is only 1 or 3; an earlier choice of 2 is
                // rejected because this path must not take the optional route.
                if (signInMode == null) signInMode = determineSignInMode(clients.values(), false);
                else if (signInMode == 2) {
                    final IllegalStateException illegalStateException = new IllegalStateException(
                            "Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead."
                    );
                    throw illegalStateException;
                }
            }
            final Integer mode = signInMode;
            Preconditions.checkNotNull(mode);
            final int intValue = mode;
            // The lock is a ReentrantLock, so taking it again on the same thread does not block;
            // each acquisition has its own unlock in a finally block.
            lock.lock();
            // Only the three known sign-in modes are accepted.
            final boolean valid = intValue == 1 || intValue == 2 || intValue == 3;
            try {
                Preconditions.checkArgumentWithMessage(valid, new StringBuilder(33).append("Illegal sign-in mode: ").append(intValue).toString());
                // setSignInMode must run first because it creates the manager that startConnection
                // requires.
                setSignInMode(intValue);
                startConnection();
            } finally {
                lock.unlock();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void disconnect() {
        // Releases unconsumed results, clears stale clients and active requests, empties the work
        // queue, then ends any resume and invalidates running dispatch loops.
        this.lock.lock();

        try {
            PendingResults2 results = this.pendingResults;
            // Iterates an array copy so entries can be removed from the set inside the loop.
            BasePendingResult[] pending = results.pendingResults.toArray(new BasePendingResult[0]);
            for (BasePendingResult result : pending) {
                result.try_.set(null);

                boolean released;
                Object resultLock = result.do__2;
                synchronized (resultLock) {
                    GoogleApiClient client = (GoogleApiClient) result.if__2.get();
                    if (client == null || !result.this_) {
                        result.do__2();
                    }

                    released = result.new_();
                }

                // An entry leaves the set only when the check made under its lock reports it
                // released; others stay tracked.
                if (released) {
                    results.pendingResults.remove(result);
                }
            }

            // disconnect may run before connect, when no manager exists yet.
            if (this.connectionManager != null) {
                this.connectionManager.clearStaleClients();
            }

            Set activeRequests = this.mapValue.activeRequests;
            activeRequests.clear();

            LinkedList queue = this.workQueue;
            Iterator iterator = queue.iterator();

            while (iterator.hasNext()) {
                BasePendingResult queued = (com.google.android.gms.common.api.internal.fK) iterator.next();
                queued.try_.set(null);
                queued.do__2();
            }

            queue.clear();
            // Before any connect there is no manager, so resume state and listener flags are left
            // untouched.
            if (this.connectionManager == null) {
                return;
            }

            this.stopResuming();
            ClientEventManager manager = this.eventManager;
            manager.listening = false;
            // Bumping the sequence makes any dispatch loop that captured the old value stop at its
            // next check.
            manager.sequence.incrementAndGet();
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final boolean isConnected() {
        // False before setSignInMode has built a manager.
        return this.connectionManager != null
                && this.connectionManager.isConnected();
    }

    @Override
    public final void dump(
            final String s,
            final FileDescriptor fileDescriptor,
            final PrintWriter printWriter,
            final String[] array) {
        // Prints context, resuming flag, queue size and unconsumed-result count, then passes the
        // same prefix on to the manager's dump.
        printWriter
                .append(s)
                .append("mContext=")
                .println(context);
        printWriter
                .append(s)
                .append("mResuming=")
                .print(this.resuming);
        printWriter
                .append(" mWorkQueue.size()=")
                .print(
                        this.workQueue
                                .size());
        printWriter
                .append(" mUnconsumedApiCalls.size()=")
                .println(
                        this.pendingResults
                                .pendingResults
                                .size());
        if (connectionManager != null) connectionManager.dump2(s, fileDescriptor, printWriter, array);
    }

    @GuardedBy("mLock")
    @Override
    public final void onReportServiceBinding(final ConnectionResult connectionResult) {
        final int errorCode = connectionResult.errorCode;
        // Code 18 always keeps the resume attempt alive; code 1 only when the availability check allows it.
        final boolean b = errorCode == 18
                || (errorCode == 1 && AvailabilityUtil.isRecoverable(this.context));
        if (!b) {
            this.stopResuming();
        }
        // Failure listeners are told only when no resume is in progress; if resuming survives the
        // check above, the failure is held back.
        if (!this.resuming) {
            final ClientEventManager manager = this.eventManager;
            // Throws unless called on the event manager's handler thread, then cancels its pending
            // message 1 entries, such as those posted for callbacks in the constructor.
            Preconditions.checkHandlerThreadWithMessage(manager.handler, "onConnectionFailure must only be called on the Handler thread");
            manager.handler.removeMessages(1);
            synchronized (manager.lock) {
                // Works on a copy so listeners can unregister during the loop; the contains check
                // skips any removed meanwhile.
                final ArrayList listeners = new ArrayList<>(manager.connectionFailedListeners);
                final int value = manager.sequence.get();
                final Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    final GoogleApiClient.Ax listener = (GoogleApiClient.Ax) iterator.next();
                    // Stops as soon as listening is turned off or the sequence moves on, for
                    // example when a listener disconnects.
                    if (!manager.listening || manager.sequence.get() != value) {
                        break;
                    }
                    if (manager.connectionFailedListeners.contains(listener)) {
                        listener.static_(connectionResult);
                    }
                }
            }
            // After a reported failure the manager stops listening, so a later startConnection is
            // needed before callbacks run again.
            final ClientEventManager eventManager = this.eventManager;
            eventManager.listening = false;
            eventManager.sequence.incrementAndGet();
        }
    }

    @GuardedBy("mLock")
    @Override
    public final void onConnected(final Bundle bundle) {
        // Queued calls are handed over before connected callbacks run. Each removal happens
        // outside the lock, which is taken per call.
        while (!this.workQueue.isEmpty()) {
            final com.google.android.gms.common.api.internal.fK call = (com.google.android.gms.common.api.internal.fK) this.workQueue.remove();
            Preconditions.checkArgumentWithMessage(this.clients.containsKey(null), new StringBuilder(72).append("GoogleApiClient is not configured to use the API required for this call.").toString());
            this.lock.lock();
            try {
                if (this.connectionManager == null) {
                    throw new IllegalStateException("GoogleApiClient is not connected yet.");
                }
                if (this.resuming) {
                    // While resuming, every queued call is failed and tracked as unconsumed.
                    this.workQueue.add(call);
                    // The inner loop also takes every call still in the queue, so the outer loop
                    // ends after this pass; each call is tracked with resultCallbacks and passed
                    // Status.throws_.
                    while (!this.workQueue.isEmpty()) {
                        final com.google.android.gms.common.api.internal.fK fk = (com.google.android.gms.common.api.internal.fK) this.workQueue.remove();
                        final PendingResults2 pendingResults = this.pendingResults;
                        pendingResults.pendingResults.add(fk);
                        fk.try_.set(pendingResults.resultCallbacks);
                        fk.catch_(Status.throws_);
                    }
                }
                else {
                    // Not resuming: the call goes straight to the manager.
                    this.connectionManager.enqueue(call);
                }
            }
            finally {
                this.lock.unlock();
            }
        }
        final ClientEventManager eventManager = this.eventManager;
        Preconditions.checkHandlerThreadWithMessage(eventManager.handler, "onConnectionSuccess must only be called on the Handler thread");
        synchronized (eventManager.lock) {
            // Guards against a nested dispatch, and requires connectionFailedCallbacks to start
            // empty because it is cleared only after the loop.
            Preconditions.checkState(!eventManager.flushing);
            eventManager.handler.removeMessages(1);
            eventManager.flushing = true;
            Preconditions.checkState(eventManager.connectionFailedCallbacks.isEmpty());
            final ArrayList callbacks = new ArrayList<>(eventManager.connectedCallbacks);
            final int value = eventManager.sequence.get();
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                final api.client.ConnectionCallbacks callback = (GoogleApiClient.zN) iterator.next();
                // Stops if listening was switched off, the client no longer reports connected, or
                // the sequence changed since the copy.
                if (!eventManager.listening || !eventManager.client.isConnected() || eventManager.sequence.get() != value) {
                    break;
                }
                // Callbacks placed in connectionFailedCallbacks during the loop are skipped for
                // the rest of it.
                if (eventManager.connectionFailedCallbacks.contains(callback)) {
                    continue;
                }
                callback.onConnected(bundle);
            }
            eventManager.connectionFailedCallbacks.clear();
            eventManager.flushing = false;
        }
    }

    @GuardedBy("mLock")
    @Override
    public final void onConnectionSuspended(final int cause, final boolean lost) {
        // Only cause 1 without the lost flag starts a resume, and only once until stopResuming
        // clears the flag. If receiver registration throws SecurityException, the resume still
        // proceeds on timers alone.
        if (cause == 1) {
            if (!lost && !resuming) {
                resuming = true;
                if (receiver == null) {
                    try {
                        receiver = AvailabilityChecker.registerOtherApplicationReceiver(
                                context.getApplicationContext(), new RequestBase(this));
                    } catch (SecurityException ignored) {}
                }
                final Handler handler = this.handler;
                // Message 1 fires after 120000 ms and message 2 after 5000 ms; stopResuming
                // removes both.
                handler.sendMessageDelayed(handler.obtainMessage(1), resumeTimeoutMs);
                final Handler handler2 = this.handler;
                handler2.sendMessageDelayed(handler2.obtainMessage(2), retryDelayMs);
            }
        }
        // Every unconsumed result gets the connection-lost status, whatever the cause.
        final BasePendingResult[] array = pendingResults.pendingResults.toArray(new BasePendingResult[0]);
        for (final BasePendingResult basePendingResult : array) basePendingResult.for_(PendingResults2.connectionLostStatus);
        final ClientEventManager eventManager = this.eventManager;
        Preconditions.checkHandlerThreadWithMessage(eventManager.handler, "onUnintentionalDisconnection must only be called on the Handler thread");
        eventManager.handler.removeMessages(1);
        synchronized (eventManager.lock) {
            eventManager.flushing = true;
            // Only callbacks still in connectedCallbacks when reached are told, and the loop stops
            // if listening ends or the sequence changes.
            final ArrayList callbacks = new ArrayList<>(eventManager.connectedCallbacks);
            final int value = eventManager.sequence.get();
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                final api.client.ConnectionCallbacks callback = (GoogleApiClient.zN) iterator.next();
                if (!eventManager.listening || eventManager.sequence.get() != value) {
                    break;
                }
                if (!eventManager.connectedCallbacks.contains(callback)) {
                    continue;
                }
                callback.onConnectionSuspended(cause);
            }
            eventManager.connectionFailedCallbacks.clear();
            eventManager.flushing = false;
        }
        // Ends listening and invalidates loops that captured the old sequence, so nothing more is
        // dispatched until startConnection runs again.
        final ClientEventManager eventManager2 = this.eventManager;
        eventManager2.listening = false;
        eventManager2.sequence.incrementAndGet();
        // Cause 2 reconnects at once; startConnection turns listening back on.
        if (cause == 2) {
            this.startConnection();
        }
    }

    @GuardedBy("mLock")
    public final boolean stopResuming() {
        if (!this.resuming) {
            return false;
        }
        this.resuming = false;
        this.handler.removeMessages(2);
        this.handler.removeMessages(1);
        final com.google.android.gms.common.api.internal.zN receiver = this.receiver;
        if (receiver != null) {
            synchronized (receiver) {
                final Context receiverContext = receiver.context;
                if (receiverContext != null) {
                    receiverContext.unregisterReceiver(receiver);
                }
                receiver.context = null;
            }
            this.receiver = null;
        }
        return true;
    }
}
