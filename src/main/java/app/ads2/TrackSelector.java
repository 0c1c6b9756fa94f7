/*
 * Chooses tracks for renderers and holds the selection parameters. The current parameters, audio
 * capabilities and spatializer helper share one lock. selectTracks scans the first two renderers
 * of a requested type, groups compatible placements in each track group, and returns the best
 * group under a caller-given comparator. Parameter or capability changes are detected under the
 * lock, and only after release is message 10 sent to the invalidation listener's handler.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TrackSelector extends TrackSelectorBase {
   public static final ComparatorBase mixedCapabilitySorter;
   public static final ComparatorBase ratingComparator;
   public final Context appContext;
   public LazyCacheHolder audioCapabilities;
   public TrackCapabilities currentParameters;
   public final MultiTypeHolder defaultParameters;
   /**
    * Guards currentParameters, audioCapabilities and spatializer. Listener messages are always
    * sent after leaving it.
    */
   public final Object lock = new Object();
   /**
    * Holds the result of Constants.isRestrictedDevice. When true, no spatializer helper is created
    * and notifySpatializerChange never sends.
    */
   public final boolean spatializerAvailable;
   /**
    * Created only when spatializerAvailable is false and the SDK version is at least 32. Otherwise
    * it stays null, which is why every use checks it.
    */
   public SpatializerHelper spatializer;

   static {
      IntegerOrderComparator orderComparator = IntegerOrderComparator.INSTANCE;
      // Uses each comparator directly when it already is a ComparatorBase, and wraps it in a
      // ComparatorAdapter otherwise.
      if ((Object)orderComparator instanceof ComparatorBase) {
         mixedCapabilitySorter = (ComparatorBase)(Object)orderComparator;
      } else {
         mixedCapabilitySorter = new ComparatorAdapter(orderComparator);
      }

      IntegerComparator integerComparator = IntegerComparator.INSTANCE;
      if ((Object)integerComparator instanceof ComparatorBase) {
         ratingComparator = (ComparatorBase)(Object)integerComparator;
      } else {
         ratingComparator = new ComparatorAdapter(integerComparator);
      }
   }

   public TrackSelector(Context context) {
      super();
      MultiTypeHolder defaults = new MultiTypeHolder();
      int defaultValue = TrackCapabilities.DEFAULT_VALUE;
      CapabilitiesBuilder builder = new CapabilitiesBuilder(context);
      TrackCapabilities parameters = new TrackCapabilities(builder);
      this.appContext = context.getApplicationContext();
      this.defaultParameters = defaults;
      this.currentParameters = parameters;
      // Starts from the shared instance, so the first setAudioCapabilities with an unequal value
      // counts as a change.
      this.audioCapabilities = LazyCacheHolder.INSTANCE;
      boolean restricted = Constants.isRestrictedDevice(context);
      this.spatializerAvailable = restricted;
      if (!restricted && ConfigConstants.SDK_VERSION >= 32) {
         this.spatializer = SpatializerHelper.create(context);
      }

      boolean spatializerEnabled = this.currentParameters.spatializerEnabled;
   }

   /**
    * Returns null when no candidate exists. Otherwise it returns a pair: a TrackSelectionResult
    * built from the best group's first grid and every member's row, plus that first placement's
    * index.
    */
   public static final Pair selectTracks(int rendererType, TrackMapping mapping, int[][][] supports, RendererFactory factory, Comparator comparator) {
      ArrayList candidates = new ArrayList();

      // Only renderers 0 and 1 are scanned, so mapping and supports must each have at least two
      // entries.
      for(int renderer = 0; renderer < 2; ++renderer) {
         if (rendererType == mapping.rendererTypes[renderer]) {
            TrackGroupArray groups = mapping.trackGroups[renderer];

            for(int group = 0; group < groups.length; ++group) {
               CommentHeader header = factory.create(renderer, groups.getTrackGroup(group), supports[renderer][group]);
               // Marks tracks already absorbed into an earlier group so they do not start a
               // candidate of their own.
               boolean[] used = new boolean[supports[renderer][group].length];

               for(int track = 0; track < used.length; ++track) {
                  Placement2 placement = (Placement2)header.get(track);
                  int size = placement.getSize();
                  // Size 0 is skipped and size 1 becomes a one-item candidate. Any other size
                  // starts a group that absorbs later size-2 tracks it matches. For example, sizes
                  // [2,0,2,2] where only track 2 matches track 0 give {0,2} and {3}.
                  if (!used[track] && size != 0) {
                     AbstractCollection collection;
                     if (size == 1) {
                        collection = CommentUtil.of(placement);
                     } else {
                        ArrayList grouped = new ArrayList();
                        grouped.add(placement);

                        for(int other = track + 1; other < used.length; ++other) {
                           Placement2 otherPlacement = (Placement2)header.get(other);
                           if (otherPlacement.getSize() == 2 && placement.matches(otherPlacement)) {
                              grouped.add(otherPlacement);
                              used[other] = true;
                           }
                        }

                        collection = grouped;
                     }

                     candidates.add(collection);
                  }
               }
            }
         }
      }

      if (candidates.isEmpty()) {
         return null;
      } else {
         // The comparator ranks whole candidate groups, so it must accept lists of placements.
         List best = (List)Collections.max(candidates, comparator);
         int[] rows = new int[best.size()];

         for(int i = 0; i < best.size(); ++i) {
            rows[i] = ((Placement2)best.get(i)).row;
         }

         Placement2 first = (Placement2)best.get(0);
         return Pair.create(new TrackSelectionResult(first.grid, rows), first.index);
      }
   }

   /**
    * Scores how well the format's language matches: 4 for an exact match, 3 when either normalized
    * language is a prefix of the other, 2 for the same first subtag, 1 for a missing language when
    * allowed, and 0 otherwise. For example, "en" against "en-US" gives 3, and "en-GB" against
    * "en-US" gives 2.
    */
   public static int getLanguageMatch(AudioConfig format, String language, boolean allowUndetermined) {
      if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
         return 4;
      } else {
         String normalized = normalizeLanguage(language);
         String formatLanguage = normalizeLanguage(format.language);
         if (formatLanguage != null && normalized != null) {
            if (!formatLanguage.startsWith(normalized) && !normalized.startsWith(formatLanguage)) {
               int sdkVersion = ConfigConstants.SDK_VERSION;
               // A split limit of 2 keeps only the text before the first hyphen as the compared
               // subtag.
               return formatLanguage.split("-", 2)[0].equals(normalized.split("-", 2)[0]) ? 2 : 0;
            } else {
               return 3;
            }
         } else {
            // Reached when either language is null, empty or "und". Score 1 requires
            // allowUndetermined and a missing format language, so a null request against "en"
            // gives 0.
            return allowUndetermined && formatLanguage == null ? 1 : 0;
         }
      }
   }

   public static boolean isFormatSupported(int support, boolean allowExceeds) {
      // Only the low three bits are compared. Value 4 always passes, and value 3 passes only when
      // allowExceeds is set; for example, 12 masks to 4 and passes.
      int formatSupport = support & 7;
      boolean supported = true;
      if (formatSupport != 4) {
         if (allowExceeds) {
            if (formatSupport != 3) {
               return false;
            }
         } else {
            supported = false;
         }
      }

      return supported;
   }

   /**
    * Maps null, empty or "und" to null and returns every other tag unchanged, so callers test a
    * single null case.
    */
   public static String normalizeLanguage(String language) {
      if (!TextUtils.isEmpty(language) && !TextUtils.equals(language, "und")) {
         return language;
      } else {
         return null;
      }
   }

   public final void notifySpatializerChange() {
      boolean shouldNotify;
      synchronized(this.lock) {
         SpatializerHelper helper;
         // The check runs under the lock, but the message below is sent after releasing it, so the
         // handler is not called while the lock is held.
         shouldNotify = this.currentParameters.spatializerEnabled && !this.spatializerAvailable && ConfigConstants.SDK_VERSION >= 32 && (helper = this.spatializer) != null && helper.enabled;
      }

      if (shouldNotify) {
         InvalidationListener listener = this.invalidationListener;
         if (listener != null) {
            ((HandlerMessenger)((PlaybackInternals)listener).handler).sendEmptyMessage(10);
         }
      }

   }

   @Override
   public final void release() {
      synchronized(this.lock) {
         // The helper can exist only on SDK 32 and later, matching the constructor's check. It is
         // released before the base release.
         if (ConfigConstants.SDK_VERSION >= 32) {
            SpatializerHelper helper = this.spatializer;
            if (helper != null) {
               helper.release();
            }
         }
      }

      super.release();
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final void setAudioCapabilities(LazyCacheHolder capabilities) {
      boolean changed;
      synchronized(this.lock) {
         // Change detection uses equals, so an equal but distinct instance is stored without
         // triggering a notification.
         changed = !this.audioCapabilities.equals(capabilities);
         this.audioCapabilities = capabilities;
      }

      if (changed) {
         this.notifySpatializerChange();
      }
   }

   public final void setParameters(CapabilitiesBuilder builder) {
      // The new parameters are built outside the lock, so only the compare and swap hold it.
      TrackCapabilities parameters = new TrackCapabilities(builder);
      boolean changed;
      synchronized(this.lock) {
         changed = !this.currentParameters.equals(parameters);
         this.currentParameters = parameters;
      }

      if (changed) {
         // getApplicationContext can yield null, and then spatializer-enabled parameters only
         // produce a warning.
         if (parameters.spatializerEnabled && this.appContext == null) {
            Diagnostics.warn();
         }

         // The listener may not be set yet, in which case the change is recorded and nothing is
         // sent.
         InvalidationListener listener = this.invalidationListener;
         if (listener != null) {
            ((HandlerMessenger)((PlaybackInternals)listener).handler).sendEmptyMessage(10);
         }
      }
   }
}
