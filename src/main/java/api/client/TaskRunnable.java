/*
 * One Runnable carries four jobs, chosen by kind, working on two untyped objects that run() casts.
 * Kind 0 finishes sign-in: it checks the sign-in and resolve-account results, wraps the returned
 * binder as an account accessor and may start fetching the remote service, or reports failure,
 * then disconnects the sign-in client. Kind 1 reads a flag value for the app into an
 * AtomicReference and wakes a thread waiting on that reference. Kind 2 asks the measurement
 * service to reset data; any other kind queues a runnable on a Checks object and drains it.
 */
package api.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.measurement2.ActionHandler;
import app.measurement2.Checks;
import app.measurement2.ConditionalUserProperty;
import app.measurement2.Constants;
import app.measurement2.FlagCache;
import app.measurement2.FlagStore;
import app.measurement2.IMeasurementService;
import app.measurement2.Logger2;
import app.measurement2.ScreenReporter;
import app.measurement2.ServiceHelper;
import app.server.auth.AccountAccessor;
import app.server.auth.AccountAccessorProxy;
import app.server.auth.Preconditions;
import app.server.auth.Response;
import app.signin.AuthResult;
import common.ConnectionResult;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0, 1 and 2 are explicit cases and any other value falls to the
     * Checks branch.
     */
    public final int kind;
    /**
     * Cast by kind to ApiConnectionListener, ActionHandler, ScreenReporter or, in the default
     * branch, Runnable.
     */
    public final Object primary;
    /**
     * Cast by kind to AuthResult, AtomicReference of String, ConditionalUserProperty or, in the
     * default branch, Checks.
     */
    public final Object secondary;

    /**
     * The caller must pair kind with objects of the types run() casts to, or run() throws
     * ClassCastException.
     */
    public TaskRunnable(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 3, which reaches the default branch; the runnable becomes primary and checks
     * secondary, matching that branch's casts.
     */
    public TaskRunnable(Checks checks, Runnable runnable) {
        kind = 3;
        secondary = checks;
        primary = runnable;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final ApiConnectionListener result = (ApiConnectionListener) primary;
                final AuthResult data = (AuthResult) secondary;
                ConnectionResult conn = data.account;

                // The outer sign-in result is checked first; only on success is the nested
                // resolve-account response examined.
                if (conn.isSuccess()) {
                    Response rClient = data.extraData;
                    Preconditions.checkNotNull(rClient);

                    conn = rClient.connectionResult;
                    // Sign-in succeeded but account resolution failed: log, report the failure,
                    // disconnect and break, so the disconnect at the end is not repeated.
                    if (!conn.isSuccess()) {

                        String valueOf = String.valueOf(conn);
                        int len = valueOf.length();
                        String expected = "Sign-in succeeded with resolve account failure: ";
                        StringBuilder sb = new StringBuilder(len + expected.length());
                        sb.append(expected).append(valueOf);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());

                        ((SignInListener) result.listener).handleSignInFailure(conn);
                        result.client.disconnect();
                        break;
                    }

                    AccountAccessor accountAccessor = null;

                    IBinder binder = rClient.accountBinder;
                    // A null binder leaves the accessor null, which leads to the null-response
                    // failure path below.
                    if (binder != null) {
                        int i = AccountAccessor.Stub.NO_FLAGS;
                        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        // queryLocalInterface returns the local implementation in the same
                        // process; otherwise calls go through a proxy over the binder.
                        if (iInterface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) iInterface;
                        } else {
                            accountAccessor = new AccountAccessorProxy(binder);
                        }
                    }

                    SignInListener listener = (SignInListener) result.listener;


                    // Both the accessor and scopes are stored on the listener, but the remote
                    // service is fetched right away only while inProgress is set.
                    if (accountAccessor != null && result.scopes != null) {
                        listener.connectionResult = accountAccessor;
                        listener.scopes = result.scopes;
                        if (listener.inProgress) {
                            listener.client.getRemoteService(accountAccessor, listener.scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // Replaces the successful outer result with a new result of code 4, which
                        // is what the listener receives.
                        conn = new ConnectionResult(4);
                        ((SignInListener) result.listener).handleSignInFailure(conn);
                    }
                } else {
                    ((SignInListener) result.listener).handleSignInFailure(conn);

                }
                // Every path that reaches this line disconnects the sign-in client exactly once.
                result.client.disconnect();
                break;

            case 1:
                // Holding the reference's monitor makes the notify below legal and pairs with a
                // waiter synchronized on the same object.
                synchronized (secondary) {

                    try {
                        AtomicReference<String> reference = (AtomicReference<String>) secondary;
                        ActionHandler handler = (ActionHandler) primary;
                        FlagStore config = handler.app.eventStoreComponent;
                        String appId = handler.app.getAppInfo().getAppId();
                        FlagCache flag = Constants.resultFlag;
                        String value;
                        // Without an app id the flag's own value is read; otherwise the store
                        // resolves it for that app.
                        if (appId == null) {
                            config.getClass();
                            value = (String) flag.getValue(null);
                        } else {
                            value = (String) config.getValue(appId, flag);
                        }
                        reference.set(value);

                    } finally {
                        // In finally so the waiting thread wakes even when reading throws; the
                        // reference then keeps whatever it held before.
                        secondary.notify();
                    }
                }
                break;

            case 2:
                ScreenReporter screenReporter = (ScreenReporter) primary;
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) secondary;
                IMeasurementService remote = screenReporter.service;
                // Without a bound service the reset is only logged and finishReset is not called.
                if (remote == null) {
                    Logger2 logger = screenReporter.app.networkComponent;
                    ServiceHelper.requireCreated(logger);
                    logger.errorLogger.error("Failed to reset data on the service: not connected to service");
                } else {
                    try {
                        Preconditions.checkNotNull(conditionalUserProperty);
                        remote.resetData(conditionalUserProperty);
                    } catch (RemoteException e) {
                        Logger2 logger = screenReporter.app.networkComponent;
                        ServiceHelper.requireCreated(logger);
                        logger.errorLogger.error(e, "Failed to reset data on the service: remote exception");
                    }

                    // Also reached after a RemoteException, so once a service exists the reset is
                    // always finished.
                    screenReporter.finishReset();
                }
                break;

            default:
                Checks checks = (Checks) secondary;
                // The checks are prepared and the dispatcher flushed before the runnable is
                // queued.
                checks.prepare();
                Runnable r = (Runnable) primary;
                checks.getDispatcher().flush();

                // The deferred list is created on first use, and drain then runs whatever has been
                // queued.
                if (checks.deferredRunnables != null) {
                    checks.deferredRunnables.add(r);
                } else {
                    checks.deferredRunnables = new ArrayList<Runnable>();
                    checks.deferredRunnables.add(r);
                }
                checks.drain();
                break;
        }

    }

}
