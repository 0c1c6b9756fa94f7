// Stand-in for the Google Mobile Ads SDK's internal zzc, the base of the ads service clients (a
// Google Play services client bound by action and interface descriptor). It runs on the app's
// client base app.server.auth.BaseClient; subclasses give the descriptor, the start action and the
// service interface over a binder, and read the connected service with getService().
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.server.auth.BaseClient;
import app.server.auth.ClientSettings;
import app.server.auth.ConnectionCallbacks;

import java.util.Collections;

public abstract class zzc extends BaseClient<IInterface> {
    public zzc(Context context, Looper looper, int serviceId,
            ConnectionCallbacks.ConnectionListener connectionListener,
            ConnectionCallbacks.FailureListener failureListener) {
        super(context, looper, serviceId,
                new ClientSettings(null, Collections.emptySet(), null, null, null, null),
                new api.client.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        connectionListener.onConnected(connectionHint);
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        connectionListener.onConnectionSuspended(cause);
                    }
                },
                failureListener::onFailure);
    }

    /** The service interface over the binder the service returned (null for a null binder). */
    public abstract IInterface createServiceInterface(IBinder binder);

    @Override
    public final IInterface getServiceInterface(IBinder binder) {
        return createServiceInterface(binder);
    }

    /** The lowest Google Play services version the service needs. */
    public int getMinApkVersion() {
        return 12451000;
    }

    /**
     * The connected service. A suspended connection throws DeadObjectException; a client that is
     * not connected throws IllegalStateException.
     */
    public final IInterface getService() throws DeadObjectException {
        synchronized (this.stateLock) {
            if (this.state == 5) {
                throw new DeadObjectException();
            }
            if (!isConnected()) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            if (this.service == null) {
                throw new IllegalStateException("Client is connected but service is null");
            }
            return this.service;
        }
    }
}
