/*
 * Makes one request to a remote service through a Play services client and puts the result on a
 * blocking queue. The constructor starts a dedicated handler thread, builds the client on that
 * thread's looper and begins connecting. The connection callbacks then run the exchange, report
 * timed events through the EventCallback and queue a ResponseParcel. If no service is available,
 * or the connection fails or is suspended, a placeholder with null data is queued instead. Once
 * onConnected is done, the client is disconnected and the thread quits.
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

public final class GassClient2 implements ConnectionCallbacks.ConnectionListener,
        ConnectionCallbacks.FailureListener {

    public final HandlerThread handlerThread;
    public final GassServiceClient gmsClient;
    public final String packageName;
    public final int clientVersion;
    public final String clientKey;
    public final EventCallback eventListener;
    public final LinkedBlockingQueue responseQueue;
    /**
     * Time of construction; each reported event measures its elapsed time from here.
     */
    public final long startTime;

    public GassClient2(Context context, int version, String packageName,
                       String clientKey, EventCallback eventListener) {
        this.packageName = packageName;
        this.clientVersion = version;
        this.clientKey = clientKey;
        this.eventListener = eventListener;

        this.handlerThread = new HandlerThread("GassDGClient");
        this.handlerThread.start();

        this.startTime = System.currentTimeMillis();

        this.gmsClient = new GassServiceClient(context, this.handlerThread.getLooper(), this, this, 19621000);
        // The queue is set before connecting starts below, so the callbacks find it in place.
        this.responseQueue = new LinkedBlockingQueue();


        this.gmsClient.checkAvailabilityAndConnect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        long start = this.startTime;
        HandlerThread thread = this.handlerThread;
        GassServiceProxy proxy = null;
        try {
            proxy = this.gmsClient.getGassService();
        } catch (IllegalStateException | DeadObjectException e) {
            proxy = null;
        }
        if (proxy != null) {
            try {
                // The version sent is one less than the one given, so 5 becomes 4.
                RequestParcel request = new RequestParcel(
                        1,
                        1,
                        this.clientVersion - 1,
                        this.packageName,
                        this.clientKey);
                Parcel parcel = proxy.obtainRequest();
                ParcelUtil.writeParcelable(parcel, request);
                // Transaction code 3 sends the request, and the reply is read back as a
                // ResponseParcel through its CREATOR.
                Parcel reply = proxy.transactForReply(parcel, 3);
                ResponseParcel response = (ResponseParcel) ParcelUtil.readParcelable(reply, ResponseParcel.CREATOR);
                reply.recycle();
                this.reportEvent(5011, start, null);
                this.responseQueue.put(response);
            } catch (Throwable e) {
                try {
                    this.reportEvent(2010, start, new Exception(e));
                } catch (Throwable e1) {
                    this.disconnectClient();
                    thread.quit();
                    throw e1;
                }
            }
            this.disconnectClient();
            thread.quit();
        } else {
            try {
                this.responseQueue.put(new ResponseParcel(null, 1, 1));
            } catch (InterruptedException e) {
                // ignore
            }
            this.disconnectClient();
            thread.quit();
        }
    }

    public void disconnectClient() {
        GassServiceClient gms = this.gmsClient;
        if (gms != null) {
            // Only a client that is connected or still connecting is disconnected.
            if (gms.isConnected() || gms.isConnecting()) {
                gms.disconnect();
            }
        }
    }

    public void reportEvent(int eventType, long startTime, Exception exception) {
        // Elapsed milliseconds since startTime; a start of 1000 and a current time of 1250 give
        // 250.
        long offset = System.currentTimeMillis() - startTime;
        this.eventListener.onEvent(eventType, offset, exception);
    }

    @Override
    public void onFailure(ConnectionResult result) {
        try {
            this.reportEvent(4012, this.startTime, null);
            this.responseQueue.put(new ResponseParcel(null, 1, 1));
        } catch (InterruptedException e) {
            // ignore
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        try {
            this.reportEvent(4011, this.startTime, null);
            this.responseQueue.put(new ResponseParcel(null, 1, 1));
        } catch (InterruptedException e) {
            // ignore
        }
    }
}
