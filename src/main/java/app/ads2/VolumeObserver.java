/*
 * Watches a content URI and derives the music stream volume as a fraction from 0 to 1. When that
 * fraction differs from the last value seen, it is stored on the shared config and pushed to each
 * completed view entry as a setDeviceVolume call.
 */
package app.ads2;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {
   public final AudioManager audioManager;
   public final Context context;
   public final SharedConfig listener;
   /**
    * Starts at 0, so a first change that leaves the volume silent triggers no notification.
    */
   public float lastVolume;

   public VolumeObserver(Handler handler, Context context, SharedConfig listener) {
      super(handler);
      this.context = context;
      this.audioManager = (AudioManager)context.getSystemService("audio");
      this.listener = listener;
   }

   public final float getVolume() {
      AudioManager manager = this.audioManager;
      int streamVolume = manager.getStreamVolume(3);
      int streamMaxVolume = manager.getStreamMaxVolume(3);
      float volume = 0.0F;
      // A zero max or zero current volume yields 0. Otherwise the result is current over max; for
      // example, 7 of 15 gives about 0.467, and anything above 1 is clamped.
      if (streamMaxVolume > 0 && streamVolume > 0) {
         volume = (float)streamVolume / (float)streamMaxVolume;
         if (volume > 1.0F) {
            return 1.0F;
         }
      }
      return volume;
   }

   public final void notifyVolumeChanged() {
      float volume = this.lastVolume;
      SharedConfig config = this.listener;
      config.volume = volume;
      // The config falls back lazily to PendingLists.INSTANCE when it has no listener yet.
      if (config.listener == null) {
         config.listener = PendingLists.INSTANCE;
      }

      // Iterates a read-only view of the completed entries, one dispatch per entry.
      Collection entries = Collections.unmodifiableCollection(config.listener.completed);
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         ViewEntry entry = (ViewEntry)iterator.next();
         ViewBridge.dispatch(entry.session.getTarget(), "setDeviceVolume", volume);
      }

   }

   /**
    * selfChange is passed on but otherwise ignored; only a change in the computed volume triggers
    * a dispatch, so repeated notifications at the same level are dropped.
    */
   @Override
   public final void onChange(boolean selfChange) {
      super.onChange(selfChange);
      float volume = this.getVolume();
      if (volume != this.lastVolume) {
         this.lastVolume = volume;
         this.notifyVolumeChanged();
      }

   }
}
