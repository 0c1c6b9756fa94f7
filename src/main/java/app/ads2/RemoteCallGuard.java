/*
 * Forwards an ad event to the remote ad through zze, but only while the owner session has an event
 * listener. A RemoteException from the call is logged as a warning and not propagated.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdd;

public final class RemoteCallGuard extends BaseAdListener {
   public final zzdd remoteAd;

   public final AdSession owner;

   public RemoteCallGuard(AdSession owner, zzdd remoteAd) {
      this.owner = owner;
      this.remoteAd = remoteAd;
   }

   @Override
   public final void onAdEvent() {
      if (this.owner.eventListener != null) {
         try {
            this.remoteAd.zze();
         } catch (RemoteException e) {
            AdLog.logWarn("#007 Could not call remote method.", e);
         }
      }

   }
}
