/*
 * Runs on the client's Looper and handles the connection messages posted for one BaseClient. A
 * message whose arg1 no longer matches the client's sequence is stale. If it carries a task (codes
 * 1, 2 or 7), that task is cancelled and finished, and nothing else happens. Task messages then
 * run only while the client is in the required state. Codes 3 to 6 update the client's failure
 * result, state and listeners directly, and any other code is logged through Log.wtf.
 */
package app.server.auth;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import common.ConnectionResult;

public final class ClientHandler extends ConcurrencyUtils.CallbackHandler {
    public final BaseClient client;

    public ClientHandler(BaseClient client, Looper handler) {
        super(handler);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        boolean type = false;

        // For example, a message posted with arg1 4 after the sequence has moved on to 5 is
        // discarded here.
        if (this.client.sequence.get() != message.arg1) {
            if (message.what == 2 || message.what == 1 || message.what == 7) {
                type = true;
            }

            if (type) {
                ((BaseTask) message.obj).cancelOperation();
                ((BaseTask) message.obj).finish();
            }

            return;
        }

        // These messages are only handled while a connection attempt is in progress.
        if (message.what == 1 || message.what == 7 || message.what == 4 || message.what == 5) {
            if (!this.client.isConnecting()) {
                ((BaseTask) message.obj).cancelOperation();
                ((BaseTask) message.obj).finish();
                return;
            }
        }

        switch (message.what) {
            case 2:
                if (!this.client.isConnected()) {
                    ((BaseTask) message.obj).cancelOperation();
                    ((BaseTask) message.obj).finish();
                    return;
                }
                break;
            // Builds the failure from arg2 as the error code plus the PendingIntent in obj, if one
            // is attached. It reports the failure to resultHandler first and then to the failure
            // callbacks.
            case 3:
                Object object = message.obj;
                if (object instanceof PendingIntent) {
                    object = (PendingIntent) object;
                } else {
                    object = null;
                }

                ConnectionResult result =
                        new ConnectionResult(message.arg2, (PendingIntent) object);
                this.client.resultHandler.onReportServiceBinding(result);
                this.client.notifyConnectionFailed(result);
                return;
            case 4:
                // Stores arg2 as the client's pending failure. The reporting below reads this
                // stored value back instead of using arg2 directly.
                this.client.connectionResult =
                        new ConnectionResult(message.arg2);

                if (!this.client.fallbackEnabled &&
                        !TextUtils.isEmpty(this.client.getServiceDescriptor()) &&
                        !TextUtils.isEmpty(null)) {
                    try {
                        Class.forName(this.client.getServiceDescriptor());
                        type = true;
                    } catch (ClassNotFoundException e) {
                        type = false;
                    }
                }

                if (type && !this.client.fallbackEnabled) {
                    this.client.setState(3, null);
                    return;
                }

                type = this.client.connectionResult != null;

                ConnectionResult connectionResult = type ?
                        this.client.connectionResult :
                        new ConnectionResult(8);

                this.client
                        .resultHandler.onReportServiceBinding(connectionResult);
                this.client.notifyConnectionFailed(connectionResult);
                return;
            case 5:
                // Reports the failure stored by an earlier message, or ConnectionResult(8) if none
                // was stored, so resultHandler and notifyConnectionFailed never receive null.
                type = this.client.connectionResult != null;

                connectionResult = type ? this.client.connectionResult :
                        new ConnectionResult(8);

                this.client.resultHandler.onReportServiceBinding(connectionResult);
                this.client.notifyConnectionFailed(connectionResult);
                return;
            case 6:
                // Moves the client to state 5 and tells the listener, passing arg2 as the cause.
                // arg2 is also saved as resultCode together with the current time.
                this.client.setState(5, null);

                if (this.client.connectionListener != null) {
                    this.client.connectionListener
                            .onConnectionSuspended(message.arg2);
                }

                BaseClient client = this.client;
                client.resultCode = message.arg2;
                client.lastChangeTime = System.currentTimeMillis();
                BaseClient.matchesState(this.client, 5, 1, null);
                return;
            default:
                break;
        }

        // Only task messages get this far: codes 1 and 7 have passed the connecting check, and
        // code 2 has passed the connected check.
        if (message.what == 2 || message.what == 1 || message.what == 7) {
            BaseTask task = (BaseTask) message.obj;
            Object result1;

            // The task's result and finished flag are read and written under the task's own lock.
            // execute runs outside that lock and only when a result is present. finish is called
            // afterwards whether or not execute ran.
            synchronized (task) {
                result1 = task.result;
                if (task.finished) {
                    task.toString();
                }
            }

            if (result1 != null) {
                try {
                    task.execute();
                } catch (RuntimeException exception) {
                    throw exception;
                }
            }
            synchronized (task) {
                task.finished = true;
            }
            task.finish();
            return;
        }

        // Reached for codes outside 1 to 7. The new Exception only supplies a stack trace for the
        // log entry.
        Exception exception = new Exception();
        int l = message.what;
        Log.wtf("GmsClient", "Don't know how to handle message: " + l, exception);
    }
}
