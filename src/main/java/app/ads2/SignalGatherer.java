/*
 * Requests ad signals whenever an ad load completes or fails, up to a flag-configured total shared
 * by all instances. Both callbacks lead into requestSignals. It checks the enable flag and returns
 * early if settings.zzP() is true. It then reserves a slot under the static lock and builds a
 * SIGNALS transaction from a freshly generated bundle. A SignalCallback2 is attached on the inline
 * pool.
 */
package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

public final class SignalGatherer implements Notifier, AdErrorListener2 {

   /**
    * Static, so the cap counts requests from every instance in the process; changed only while
    * holding lock.
    */
   public static int requestCount;
   public static final Object lock = new Object();
   public final SignalBridge signalBridge;
   public final zzg settings;

   public SignalGatherer(SignalBridge signalBridge, zzj settings) {
      this.signalBridge = signalBridge;
      this.settings = settings;
   }

   public final void requestSignals(boolean loaded) {
      BooleanFlag enabledFlag = Flags.signalsEnabled;
      if(((Boolean)zzba.zzc().get(enabledFlag)).booleanValue()) {
         if(!this.settings.zzP()) {
            Object lockObject = lock;
            synchronized(lockObject) {
               // stop once the configured number of signal requests has been made
               if(requestCount >= ((Integer)zzba.zzc().get(Flags.maxSignals)).intValue()) {
                  return;
               }
               ++requestCount;
            }

            boolean dispatched = false;
            try {
               SignalBridge bridge = this.signalBridge;
               RequestParcelContext provider = bridge.connectivityNotifier;
               TransactionType transactionType = TransactionType.SIGNALS;
               Bundle bundle = new Bundle();
               Tasks2.addCallbackTo(MediaSampleFactory.create(provider.signalGenerator.generate(bundle), transactionType, provider.requestInfo).get(), new SignalCallback2(bridge, loaded), ThreadPools.inlinePool);
               dispatched = true;
            } finally {
               if(!dispatched) {
                  synchronized(lockObject) {
                     // The slot is reserved before dispatch and given back if the request throws above.
                     --requestCount;
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onAdError(zze error) {
      // Errors pass false and completions pass true; that value reaches SignalCallback2 as its
      // loaded argument.
      this.requestSignals(false);
   }

   @Override
   public final void notifyComplete() {
      this.requestSignals(true);
   }
}
