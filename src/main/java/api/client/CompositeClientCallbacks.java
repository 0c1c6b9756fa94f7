package api.client;

import android.os.Bundle;

import common.ConnectionResult;

/**
 * The connection callbacks of one of CompositeClient's two clients. forAuthClient picks the
 * client: the anonymous client's outcome is kept in connectionResult (its suspension goes to the
 * auth client first), the auth client's in failureResult (its suspension goes to the anonymous
 * client first). The same callbacks are also among the roles of ExecutorDelivery (anonymous) and
 * AdCallbackAdapter (auth). Everything runs under the composite's lock.
 */
public final class CompositeClientCallbacks implements ClientCallbacks {
    public final CompositeClient composite;
    public final boolean forAuthClient;

    public CompositeClientCallbacks(CompositeClient composite, boolean forAuthClient) {
        this.composite = composite;
        this.forAuthClient = forAuthClient;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        CompositeClient composite = this.composite;
        composite.lock.lock();
        try {
            // The result is stored before the callbacks run, so they observe it.
            if (forAuthClient) {
                composite.failureResult = result;
            } else {
                composite.connectionResult = result;
            }
            CompositeClient.invokeSuccessCallbacks(composite);
        } finally {
            composite.lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        CompositeClient composite = this.composite;
        composite.lock.lock();
        try {
            if (forAuthClient) {
                composite.failureResult = ConnectionResult.SUCCESS;
            } else {
                // The first non-null bundle is kept; later ones are merged into it, later keys
                // winning.
                Bundle saved = composite.savedBundle;
                if (saved == null) {
                    composite.savedBundle = bundle;
                } else if (bundle != null) {
                    saved.putAll(bundle);
                }
                composite.connectionResult = ConnectionResult.SUCCESS;
            }
            CompositeClient.invokeSuccessCallbacks(composite);
        } finally {
            composite.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean flag) {
        CompositeClient composite = this.composite;
        composite.lock.lock();
        try {
            if (forAuthClient) {
                // The connecting flag alternates: when set, it is cleared and the composite is
                // notified; when clear, it is set and only the anonymous client is told.
                if (composite.connecting) {
                    composite.connecting = false;
                    CompositeClient.onConnectionSuspended(composite, cause, flag);
                    return;
                }
                composite.connecting = true;
                composite.anonClient.onConnectionSuspended(cause);
                return;
            }
            // The first suspension with a successful failureResult goes to the auth client and
            // sets connecting; otherwise the composite is notified and connecting cleared.
            if (!composite.connecting) {
                ConnectionResult failure = composite.failureResult;
                if (failure != null && failure.isSuccess()) {
                    composite.connecting = true;
                    composite.authClient.onConnectionSuspended(cause);
                    return;
                }
            }
            composite.connecting = false;
            CompositeClient.onConnectionSuspended(composite, cause, flag);
        } finally {
            composite.lock.unlock();
        }
    }
}
