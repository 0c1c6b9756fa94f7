/*
 * Keeps the owner's connectivityReady flag in step with the network callbacks: true when a network
 * becomes available, false when one is lost.
 */
package app.ads2;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {

  public final CsiReporterFactory owner;

  public NetworkAvailabilityCallback(CsiReporterFactory owner) {
    this.owner = owner;
  }

  @Override
  public void onAvailable(Network network) {
    owner.connectivityReady.set(true);
  }

  @Override
  public void onLost(Network network) {
    owner.connectivityReady.set(false);
  }
}
