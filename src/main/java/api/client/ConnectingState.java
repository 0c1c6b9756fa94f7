/*
 * The connecting state installs this state once its connection completes; requests then run
 * immediately against the api client instead of waiting. Disconnecting or a suspension resets the
 * owner to disconnected; connect and the connected and failure callbacks do nothing. A dead binder
 * during a request is turned into a posted RetryConnectionTask, which later reports a suspension
 * back through this same state.
 */
package api.client;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import common.ConnectionResult;
import api.result.Result;
import app.server.auth.Preconditions;

import com.google.android.gms.common.api.Status;

/**
 * 连接成功后的阶段
 */
public final class ConnectingState implements ClientConnectionManager {
    public final ApiClientImpl owner;

    public ConnectingState(ApiClientImpl owner) {
        this.owner = owner;
    }

    @Override//不需要实现任何方法
    public final void connect() {

    }

    @Override
    public final boolean disconnect() {
        owner.apiContainer.getClass();
        owner.resetToDisconnected();
        return true;
    }

    @Override
    public final void disconnect2() {

    }

    @Override//直接执行请求
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T executeRequest(T request) {
        try {
            PendingResults2 pendingResults = owner.apiContainer.pendingResults;
            // The request is tracked in the container's pending list and given the shared result
            // callbacks before it runs, so a result from either branch below reaches them.
            pendingResults.pendingResults.add(request);
            request.try_.set(pendingResults.resultCallbacks);

            com.google.android.gms.common.api.fK.qH client = owner.apiContainer.clients.get(null);
            Preconditions.checkNotNullWithMessage(client, "Appropriate Api was not requested.");
            // Runs the request when the client is connected or no failure result is recorded under
            // that key; otherwise the request fails with status 17.
            if (client.isConnected() || !owner.clientsByKey.containsKey(null)) {

                try {
                    request.break_();
                } catch (DeadObjectException e) {
                    request.catch_(new Status(8, null, e.getLocalizedMessage()));
                    // Rethrown after failing the request so the outer catch can post the retry
                    // task; other RemoteExceptions stop here.
                    throw e;
                } catch (RemoteException e) {
                    request.catch_(new Status(8, null, e.getLocalizedMessage()));
                }

            } else {
                request.catch_(new Status(17, null));
            }
        } catch (DeadObjectException e) {
            // Posted rather than run inline; the task calls onConnectionSuspended(1) here, which
            // resets the owner and reports the suspension.
            owner.postCallback(new RetryConnectionTask(this, this));
        }

        return request;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        owner.resetToDisconnected();
        owner.lifecycleRegistry.onConnectionSuspended(cause, false);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {

    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult,
                                         com.google.android.gms.common.api.fK<?> api, boolean allowResume) {

    }
}
