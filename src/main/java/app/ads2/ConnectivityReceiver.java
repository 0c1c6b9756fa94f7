/*
 * Broadcast receiver that does no work in onReceive itself; it posts an OwnerRunnable with code 3
 * to its monitor's handler, so the monitor reacts on that handler's thread.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final ConnectivityMonitor owner;

    public ConnectivityReceiver(ConnectivityMonitor owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityMonitor connectivityOwner = this.owner;
        connectivityOwner.handler.post(new OwnerRunnable(connectivityOwner, 3));
    }
}
