/*
 * Relays each ad click to the registered listeners by passing the shared ClickedCallback instance
 * to notifyAll.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zza;

import java.util.Set;

public final class ClickTracker extends ExecutorRegistry implements zza {
   public ClickTracker(Set listeners) {
      super(listeners);
   }

   @Override
   public final void onAdClicked() {
      this.notifyAll(ClickedCallback.INSTANCE);
   }
}
