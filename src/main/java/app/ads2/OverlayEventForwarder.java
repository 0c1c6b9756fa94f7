/*
 * Adapts overlay callbacks to a Config4 listener. zzb sends the ENCODER event; zzbE and zzf send
 * the aesInstance event only while completed is still false, setting it first, and zzf also marks
 * failed. The remaining callbacks do nothing.
 */
package app.ads2;

import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OverlayEventForwarder implements zzo {
   public final Config4 listener;
   public final AtomicBoolean failed = new AtomicBoolean(false);
   public final AtomicBoolean completed = new AtomicBoolean(false);

   public OverlayEventForwarder(Config4 listener) {
      this.listener = listener;
   }

   public final void zzb() {
      AdUtils2 event = AdUtils2.ENCODER;
      this.listener.notifyAll(event);
   }

   public final void zzbE() {
      if (!this.completed.get()) {
         this.completed.set(true);
         Builders event = Builders.aesInstance;
         this.listener.notifyAll(event);
      }

   }

   public final void zzbM() {
   }

   public final void zze() {
   }

   public final void zzf(int reason) {
      // failed is set even when the completion event was already sent.
      this.failed.set(true);
      if (!this.completed.get()) {
         this.completed.set(true);
         Builders event = Builders.aesInstance;
         this.listener.notifyAll(event);
      }

   }

   public final void zzbs() {
   }
}
