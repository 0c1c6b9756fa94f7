/*
 * Connects to a remote GASS service and receives its result on a dedicated handler thread that
 * starts in the constructor. Once the connection is up, onConnected sends one request carrying the
 * client id and token as transaction 1. It puts either the parsed response or a default error
 * response into resultQueue, where a consumer can take it. Connection failure and suspension also
 * queue the error response. After onConnected finishes, the client disconnects and the thread
 * quits, so each instance serves one request.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import app.server.auth.ConnectionCallbacks;
import common.ConnectionResult;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient implements ConnectionCallbacks.ConnectionListener, ConnectionCallbacks.FailureListener {
    public final String clientId;
    public final String clientToken;
    public final HandlerThread handlerThread;
    public final GassServiceClient connection;
    /**
     * Hands results from the callback thread to whoever reads them. The queue is unbounded, so put
     * does not wait for space.
     */
    public final LinkedBlockingQueue resultQueue;

    public GassClient(Context context, String str, String str2) {
        this.clientId = str;
        this.clientToken = str2;
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.handlerThread = handlerThread;
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that has not started.
        handlerThread.start();
        this.connection = new GassServiceClient(context, handlerThread.getLooper(), this, this, 9200000);
        this.resultQueue = new LinkedBlockingQueue();
        // Connecting is the last step, so any callback that arrives already finds the queue and
        // connection fields set.
        connection.checkAvailabilityAndConnect();
    }

    @Override
    public final void onFailure(ConnectionResult connectionOutcome) {
        try {
            resultQueue.put(buildErrorResponse());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        LinkedBlockingQueue linkedBlockingQueue = this.resultQueue;
        HandlerThread handlerThread = this.handlerThread;
        RemoteProxy service = null;
        try {
            service = connection.getGassService();
        } catch (IllegalStateException | DeadObjectException e) {
        }
        // Without a service no request can be sent, so the error response is queued and the
        // connection and thread are torn down at once.
        if (service == null) {
            try {
                linkedBlockingQueue.put(buildErrorResponse());
            } catch (InterruptedException e) {
            }
            disconnectClient();
            handlerThread.quit();
            return;
        }
        try {
            GassRequestParcel gassRequest = new GassRequestParcel(1, this.clientId, this.clientToken);
            Parcel obtainRequest = service.obtainRequest();
            ParcelUtil.writeParcelable(obtainRequest, gassRequest);
            Parcel transactForReply = service.transactForReply(obtainRequest, 1);
            GassResponseParcel gassResponse = (GassResponseParcel) ParcelUtil.readParcelable(transactForReply, GassResponseParcel.CREATOR);
            transactForReply.recycle();
            // The reply can carry raw bytes instead of a parsed message. These are parsed with an
            // empty registry and then cleared. A parse failure is rethrown as
            // IllegalStateException, which the outer catch turns into the error response.
            if (gassResponse.response == null) {
                try {
                    gassResponse.response = com.google.android.gms.internal.ads.TU.G(gassResponse.responseBytes, Registry.EMPTY);
                    gassResponse.responseBytes = null;
                } catch (ParseException | NullPointerException e2) {
                    throw new IllegalStateException(e2);
                }
            }
            // Validation runs before the response is queued, so a response that fails validation
            // also ends up as the error response.
            gassResponse.validate();
            linkedBlockingQueue.put(gassResponse.response);
        } catch (Throwable e3) {
            // Any failure of the service call yields the default response.
            try {
                linkedBlockingQueue.put(buildErrorResponse());
            } catch (InterruptedException e4) {
            } catch (Throwable e4) {
                // If queuing the error response throws anything other than an interrupt, teardown
                // still runs before the rethrow, so the connection and thread are not left open.
                disconnectClient();
                handlerThread.quit();
                throw e4;
            }
        }
        // Teardown after the single request; the thread's looper stops, so this client cannot be
        // reused.
        disconnectClient();
        handlerThread.quit();
    }

    @Override
    public final void onConnectionSuspended(int used) {
        try {
            resultQueue.put(buildErrorResponse());
        } catch (InterruptedException e) {
        }
    }

    /**
     * Builds the fallback result queued on every failure path, as a new object on each call.
     */
    public static com.google.android.gms.internal.ads.TU buildErrorResponse() {
        com.google.android.gms.internal.ads.bE builder = com.google.android.gms.internal.ads.TU.l();
        builder.break_();
        com.google.android.gms.internal.ads.TU.V((com.google.android.gms.internal.ads.TU) builder.native_, 32768L);
        return (com.google.android.gms.internal.ads.TU) builder.goto_();
    }

    /**
     * Disconnects only while connected or connecting, so repeated teardown calls have no effect.
     */
    public final void disconnectClient() {
        GassServiceClient gassServiceClient = connection;
        if (gassServiceClient != null) {
            if (gassServiceClient.isConnected() || connection.isConnecting()) {
                connection.disconnect();
            }
        }
    }
}
