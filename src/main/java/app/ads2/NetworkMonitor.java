package app.ads2;

import android.net.NetworkCapabilities;

/**
 * Holds the latest capabilities of the default network, as reported by NetworkStateCallback.
 * Writers and readers lock NetworkMonitor.class.
 */
public final class NetworkMonitor {
    public NetworkCapabilities capabilities;
}
