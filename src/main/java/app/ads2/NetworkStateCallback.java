/*
 * Platform network callback that keeps the monitor's capabilities current, storing them on each
 * change and setting them to null when the network is lost.
 */
package app.ads2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor owner;

    public NetworkStateCallback(NetworkMonitor networkMonitor) {
        this.owner = networkMonitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // The lock is the NetworkMonitor class object, so readers must hold it too to see a
        // consistent value.
        synchronized (NetworkMonitor.class) {
            this.owner.capabilities = networkCapabilities;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (NetworkMonitor.class) {
            this.owner.capabilities = null;
        }
    }
}
