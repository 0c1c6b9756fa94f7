/*
 * Declares a one-method callback that is handed a zze error value.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadCallback2 {
   void onResult(zze error);
}
