package app.ads2;

import android.os.Bundle;

import app.server.auth.ConnectionCallbacks;

import common.ConnectionResult;

import java.io.InputStream;

/**
 * The base of a task that sends one ad request to the remote ad request service: it holds the
 * client connecting to the service, the request, and the future of the response. The subclass
 * sends the request once connected (connecting keeps it from sending twice, under lock); the
 * response stream completes the future, and any failure fails it. callback and bridge are two
 * names of the same future.
 */
public abstract class ClientTaskBase implements ConnectionCallbacks.ConnectionListener, ConnectionCallbacks.FailureListener {
    /** The future of the service's response: the response stream, or the failure. */
    public static final class ResponseFuture extends ResultFutureBase {
        /** A streamed response: the stream completes the future. */
        public final void handleStream(InputStream stream) {
            set(stream);
        }

        /** The service answered with an error. */
        public final void handleResult(Throwable error) {
            setException(error);
        }

        /** The request could not be sent. */
        public final void onFailure(Throwable error) {
            setException(error);
        }
    }

    public final Object lock = new Object();
    public final ResponseFuture callback = new ResponseFuture();
    public final ResponseFuture bridge = callback;
    public boolean connecting = false;
    public AdRequestParcel request;
    public AdRequestServiceClient client;

    public abstract void onConnectionFailed(ConnectionResult result);

    @Override
    public final void onFailure(ConnectionResult result) {
        onConnectionFailed(result);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        AdLogger.logDebugLong("Disconnected from remote ad request service.");
    }

    @Override
    public abstract void onConnected(Bundle connectionHint);
}
