/*
 * Holds volume, a ready flag and an enabled flag behind synchronized methods. resolveEnabled
 * returns the stored enabled flag once initialized is true, and the caller's fallback before that.
 * For example, an uninitialized controller returns true for resolveEnabled(true).
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VolumeController {
   public boolean enabled = false;
   public final AtomicBoolean initialized;
   public boolean ready = false;
   public float volume = 0.0F;

   public VolumeController() {
      AtomicBoolean flag = new AtomicBoolean(false);
      this.initialized = flag;
   }

   public final synchronized boolean resolveEnabled(boolean fallback) {
      if (this.initialized.get()) {
         fallback = this.enabled;
      }

      return fallback;
   }

   public final synchronized float getVolume() {
      return this.volume;
   }

   /**
    * The volume and ready flag are updated together under one lock, so readers never see one
    * without the other.
    */
   public final synchronized void setVolume(float volume, boolean ready) {
      this.ready = ready;
      this.volume = volume;
   }
}
