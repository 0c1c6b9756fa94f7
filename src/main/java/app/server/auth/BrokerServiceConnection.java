/*
 * Receives bind callbacks for one BaseClient and passes them to that client. On connect it stores
 * a broker under the client's stateLock and posts message 7 carrying a ResultTask. On disconnect
 * it clears the broker and posts message 6. Both messages carry serviceId as arg1, which
 * ClientHandler compares with the client's sequence to drop messages from an outdated connection.
 */
package app.server.auth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class BrokerServiceConnection implements ServiceConnection {
    public final BaseClient owner;
    public final int serviceId;

    public BrokerServiceConnection(BaseClient client, int serviceId) {
        this.owner = client;
        this.serviceId = serviceId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        BaseClient client = this.owner;
        if (service == null) {
            BaseClient.handleNullBinder(client);
            return;
        }
        synchronized (client.stateLock) {
            IInterface iInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Uses the binder's in-process ServiceCallbacks implementation when it has one.
            // Otherwise it wraps the remote binder in a ClientOwner.
            client.serviceBroker = (iInterface == null || !(iInterface instanceof ServiceCallbacks)) ? new ClientOwner(service) : (ServiceCallbacks) iInterface;
        }
        ResultTask task = new ResultTask(client, 0);
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(7, this.serviceId, -1, task));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BaseClient client = this.owner;
        synchronized (client.stateLock) {
            client.serviceBroker = null;
        }
        client.handler.sendMessage(client.handler.obtainMessage(6, this.serviceId, 1));
    }
}
