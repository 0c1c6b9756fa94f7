package app.server.auth;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import common.AvailabilityChecker;
import common.ConnectionResult;

/**
 * The base of a client that binds to a Google service and talks to it through a service broker.
 * States: 1 disconnected, 2 connecting, 3 connecting through the local fallback, 4 connected,
 * 5 suspended. Work that must run on the client's looper is posted to handler (ClientHandler)
 * with the connection sequence number in arg1, so work of an older connection is dropped.
 */
public abstract class ConnectionCallbacks<T extends IInterface> {
    /** Told when the client connects or its connection is suspended. */
    public interface ConnectionListener {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** Told when a connection attempt fails. */
    public interface FailureListener {
        void onFailure(ConnectionResult result);
    }

    /**
     * Told the outcome of signing in the client (a binding callback whose outcome is the
     * sign-in's).
     */
    public interface FailedListener extends RemoteClient.BindingCallback {
        void onSignInComplete(ConnectionResult result);

        @Override
        default void onReportServiceBinding(ConnectionResult result) {
            onSignInComplete(result);
        }
    }

    /** Told when the user signed out of the client. */
    public interface RequestListener {
    }

    public final Context context;
    public final Looper looper;
    public final HandlerThreadHolder supervisor;
    public final AvailabilityChecker availability;
    public final int serviceId;
    public final ConnectionListener connectionListener;
    public final FailureListener failureListener;
    public final String realPackageName;
    /** Messages for the client's looper; see ClientHandler. */
    public final Handler handler;
    /** Counts connections; bumped on disconnect so stale work is dropped. */
    public final AtomicInteger sequence = new AtomicInteger(0);
    public final Object stateLock = new Object();
    /** Guards serviceBroker. */
    public final Object brokerLock = new Object();
    /** Tasks posted and not yet finished. */
    public final ArrayList<BaseTask> tasks = new ArrayList<>();
    public ServiceCallbacks serviceBroker;
    /** Told the outcome of the service binding started by connect. */
    public RemoteClient.BindingCallback resultHandler;
    /** The failure recorded while connecting, if any. */
    public ConnectionResult connectionResult;
    /** Set when the local fallback was tried. */
    public boolean fallbackEnabled;
    /** The cause and time of the last suspension. */
    public int resultCode;
    public long lastChangeTime;
    /** The error code and time of the last failed connection. */
    public int lastFailedCode;
    public long lastFailedTime;
    public int state = 1;
    public T service;
    public BrokerServiceConnection connection;
    public ServiceKey serviceKey;

    public ConnectionCallbacks(Context context, Looper looper, HandlerThreadHolder supervisor,
            AvailabilityChecker availability, int serviceId, ConnectionListener connectionListener,
            FailureListener failureListener, String realPackageName) {
        Preconditions.checkNotNullWithMessage(context, "Context must not be null");
        Preconditions.checkNotNullWithMessage(looper, "Looper must not be null");
        Preconditions.checkNotNullWithMessage(supervisor, "Supervisor must not be null");
        Preconditions.checkNotNullWithMessage(availability, "API availability must not be null");
        this.context = context;
        this.looper = looper;
        this.supervisor = supervisor;
        this.availability = availability;
        this.serviceId = serviceId;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
        this.realPackageName = realPackageName;
        this.handler = new ClientHandler((BaseClient) this, looper);
    }

    /** The interface descriptor of the service. */
    public abstract String getServiceDescriptor();

    /** The action that binds to the service. */
    public abstract String getStartServiceAction();

    /** The service interface over a binder. */
    public abstract T getServiceInterface(IBinder binder);

    public abstract Account getAccount();

    public abstract Set<Scope> getRequiredScopes();

    public abstract Set<Scope> getScopeSet();

    public abstract void onConnectionReset();

    /** The package of the service; Google Play services unless overridden. */
    public String getStartServicePackage() {
        return "com.google.android.gms";
    }

    public Bundle getConnectionHint() {
        return null;
    }

    public boolean requiresSignIn() {
        return false;
    }

    public boolean requiresGooglePlayServices() {
        return true;
    }

    public boolean providesSignIn() {
        return false;
    }

    public Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    /** The scopes asked for when connecting without sign-in: none. */
    public Set<Scope> do__2() {
        return Collections.emptySet();
    }

    public Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    /** Starts connecting; the outcome of the binding goes to the callback. */
    public void connect(RemoteClient.BindingCallback callback) {
        Preconditions.checkNotNullWithMessage(callback, "Connection progress callbacks cannot be null.");
        this.resultHandler = callback;
        setState(2, null);
    }

    /**
     * Connects when Google Play services is available. Otherwise the client stays disconnected
     * and the failure (message 3, with the availability code) reaches failureListener on the
     * client's looper. A successful binding asks the broker for the service with the scopes of
     * do__2().
     */
    public void checkAvailabilityAndConnect() {
        RemoteClient.BindingCallback callback = result -> {
            if (result.isSuccess()) {
                getRemoteService(null, do__2());
            } else if (failureListener != null) {
                failureListener.onFailure(result);
            }
        };
        int code = availability.checkGooglePlayServicesAvailable(context);
        if (code != 0) {
            setState(1, null);
            this.resultHandler = callback;
            handler.sendMessage(handler.obtainMessage(3, sequence.get(), code, null));
            return;
        }
        connect(callback);
    }

    public void disconnect() {
        sequence.incrementAndGet();
        synchronized (tasks) {
            for (BaseTask task : new ArrayList<>(tasks)) {
                task.removeListener();
            }
            tasks.clear();
        }
        synchronized (brokerLock) {
            serviceBroker = null;
        }
        setState(1, null);
    }

    public void disconnect(String reason) {
        disconnect();
    }

    public boolean isConnected() {
        synchronized (stateLock) {
            return state == 4;
        }
    }

    public boolean isConnecting() {
        synchronized (stateLock) {
            return state == 2 || state == 3;
        }
    }

    /**
     * Moves to the state. Disconnecting (1) unbinds the connection; connecting (2 or 3) unbinds
     * any earlier one and binds to the service, and a failed bind posts a failure with code 16
     * for the current connection.
     */
    public void setState(int newState, T newService) {
        Preconditions.checkArgument((newState == 4) == (newService != null));
        synchronized (stateLock) {
            this.state = newState;
            this.service = newService;
            if (newState == 1) {
                if (connection != null) {
                    supervisor.unbind(serviceKey, connection);
                }
                connection = null;
            } else if (newState == 2 || newState == 3) {
                if (connection != null) {
                    supervisor.unbind(serviceKey, connection);
                    sequence.incrementAndGet();
                }
                connection = new BrokerServiceConnection((BaseClient) this, sequence.get());
                serviceKey = new ServiceKey(getStartServiceAction(), getStartServicePackage(), 4225);
                String name = realPackageName == null ? context.getClass().getName() : realPackageName;
                if (!supervisor.bind(serviceKey, connection, name, null)) {
                    handler.sendMessage(handler.obtainMessage(7, sequence.get(), -1, new ResultTask(this, 16)));
                }
            }
        }
    }

    /** Moves from the expected state to the new one; false when the client is in another state. */
    public static <T extends IInterface> boolean matchesState(ConnectionCallbacks<T> client, int expected,
            int newState, T newService) {
        synchronized (client.stateLock) {
            if (client.state != expected) {
                return false;
            }
            client.setState(newState, newService);
            return true;
        }
    }

    /**
     * The service answered the bind with no binder: fall back (message 5) when already falling
     * back, else report the failure (message 4), both with code 16.
     */
    public static void handleNullBinder(ConnectionCallbacks<?> client) {
        int what;
        synchronized (client.stateLock) {
            if (client.state == 3) {
                client.fallbackEnabled = true;
                what = 5;
            } else {
                what = 4;
            }
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(what, client.sequence.get(), 16));
    }

    /** Records a failed connection. */
    public void notifyConnectionFailed(ConnectionResult result) {
        this.lastFailedCode = result.errorCode;
        this.lastFailedTime = System.currentTimeMillis();
    }

    /** Asks the broker for the service, with the account and scopes given. */
    public void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes) {
        Bundle extras = getGetServiceRequestExtraArgs();
        GetServiceRequest request = new GetServiceRequest(6, serviceId, 0, realPackageName, null,
                scopes == null ? null : scopes.toArray(new Scope[0]), extras, null, null, null, true, 0, false, null);
        if (requiresSignIn()) {
            Account account = getAccount();
            request.account = account != null ? account : new Account("<<default account>>", "com.google");
            if (accountAccessor != null) {
                request.binder = accountAccessor.asBinder();
            }
        }
        try {
            synchronized (brokerLock) {
                if (serviceBroker != null) {
                    serviceBroker.handleRequest(new Request(this, sequence.get()), request);
                }
            }
        } catch (RemoteException | RuntimeException e) {
            handler.sendMessage(handler.obtainMessage(6, sequence.get(), 3));
        }
    }

    /**
     * The features the service reported for this connection: null, none known, as the broker's
     * answer here carries no connection info.
     */
    public common.Feature[] getAvailableFeatures() {
        return null;
    }

    /** The features this client's API offers; none unless a client names them. */
    public common.Feature[] getApiFeatures() {
        return GetServiceRequest.EMPTY_FEATURES;
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        int current;
        T currentService;
        synchronized (stateLock) {
            current = state;
            currentService = service;
        }
        writer.append(prefix).append("mConnectState=");
        switch (current) {
            case 1: writer.print("DISCONNECTED"); break;
            case 2: writer.print("REMOTE_CONNECTING"); break;
            case 3: writer.print("LOCAL_CONNECTING"); break;
            case 4: writer.print("CONNECTED"); break;
            case 5: writer.print("DISCONNECTING"); break;
            default: writer.print("UNKNOWN"); break;
        }
        writer.append(" mService=");
        if (currentService == null) {
            writer.append("null");
        } else {
            writer.append(getServiceDescriptor()).append("@").append(Integer.toHexString(System.identityHashCode(currentService.asBinder())));
        }
        writer.println();
        if (lastChangeTime > 0) {
            writer.append(prefix).append("lastSuspendedCause=").append(String.valueOf(resultCode))
                    .append(" lastSuspendedTime=").append(String.valueOf(lastChangeTime)).println();
        }
        if (lastFailedTime > 0) {
            writer.append(prefix).append("lastFailedStatus=").append(ConnectionResult.errorCodeToString(lastFailedCode))
                    .append(" lastFailedTime=").append(String.valueOf(lastFailedTime)).println();
        }
    }
}
