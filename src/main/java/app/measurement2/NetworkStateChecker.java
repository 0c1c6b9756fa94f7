/*
 * Reports whether the device has a connected active network, using the connectivity system service
 * from the owner's app. Initialization adds no work of its own.
 */
package app.measurement2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStateChecker extends InitializableComponent {
   public NetworkStateChecker(Checks checks) {
      super(checks);
   }

   /**
    * Calls checkInitialized first. Returns false when the service is missing, when no network is
    * active, or when the lookup throws a SecurityException, which is swallowed.
    */
   public final boolean isNetworkConnected() {
      this.checkInitialized();
      ConnectivityManager connectivityManager = (ConnectivityManager)this.owner.app.getSystemService("connectivity");
      NetworkInfo networkInfo = null;
      if (connectivityManager != null) {
         try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
         } catch (SecurityException e) {
         }
      }

      boolean connected;
      if (networkInfo != null && networkInfo.isConnected()) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   @Override
   public final void onInitialize() {
   }
}
