/*
 * Adapts an AdInfo3 to the NativeCustomFormatAd display measurement interface, forwarding each
 * call to the ad and logging, then swallowing, any RemoteException.
 */
package app.ads2;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import app.wrapper.ContextWrapper2;

public final class CustomFormatMeasurement implements NativeCustomFormatAd.DisplayOpenMeasurement {
   public final AdInfo3 ad;

   public CustomFormatMeasurement(AdInfo3 ad) {
       super();
       this.ad = ad;
       // Measurement begins as soon as the adapter is built; a remote failure is only logged, so
       // construction still succeeds.
       try {
           this.ad.startMeasurement();
       } catch (RemoteException e) {
           AdLog.errorWithThrowable("", e);
       }
   }

   @Override
   public final void setView(View view) {
       try {
           this.ad.setViewWrapper(new ContextWrapper2<>(view));
       } catch (RemoteException e) {
           AdLog.errorWithThrowable("", e);
       }
   }

   @Override
   public final boolean start() {
       try {
           return this.ad.isShowing();
       } catch (RemoteException e) {
           AdLog.errorWithThrowable("", e);
       }

       // Reached only after a RemoteException, so a failed remote call reports not started.
       return false;
   }
}
