/*
 * A mutable description of one timeline window: its tag, media entry, manifest, times, flags and
 * period index range. set reinitialises every field in one call, putting the three times at a
 * sentinel and both period indices at 0. equals and hashCode cover the same fields, leaving out
 * the deprecated wasManifestSet. hasManifest checks that this flag still matches the manifest's
 * presence. The static block builds the DEFAULT_TIMELINE entry that replaces a null media item.
 */
package app.ads2;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class TimelineWindow {
   /**
    * A shared identity object that serves as the default tag; the constructor and set both restore
    * it.
    */
   public static final Object DEFAULT_MANIFEST = new Object();
   /**
    * Built once in the static block below, and substituted whenever set receives a null media
    * item.
    */
   public static final MediaEntry DEFAULT_TIMELINE;
   public Object tag;
   public MediaEntry mediaItem;
   /**
    * Mirrors whether a manifest was given to set; hasManifest requires it to agree with manifest
    * being non-null.
    */
   @Deprecated
   public boolean wasManifestSet;
   public PlaybackConfig manifest;
   public long presentationStartTimeMs;
   public long windowStartTimeMs;
   public long durationUs;
   public boolean isSeekable;
   public boolean isDynamic;
   public boolean isPlaceholder;
   public long defaultPositionUs;
   public int firstPeriodIndex;
   public int lastPeriodIndex;

   public TimelineWindow() {
      this.tag = DEFAULT_MANIFEST;
      this.mediaItem = DEFAULT_TIMELINE;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && TimelineWindow.class.equals(obj.getClass())) {
         TimelineWindow that = (TimelineWindow)obj;
         // wasManifestSet is not compared, which keeps equals consistent with hashCode, since it
         // is not hashed either.
         return ConfigConstants.areEqual(this.tag, that.tag) && ConfigConstants.areEqual(this.mediaItem, that.mediaItem) && ConfigConstants.areEqual((Object)null, (Object)null) && ConfigConstants.areEqual(this.manifest, that.manifest) && this.presentationStartTimeMs == that.presentationStartTimeMs && this.windowStartTimeMs == that.windowStartTimeMs && this.durationUs == that.durationUs && this.isSeekable == that.isSeekable && this.isDynamic == that.isDynamic && this.isPlaceholder == that.isPlaceholder && this.defaultPositionUs == that.defaultPositionUs && this.firstPeriodIndex == that.firstPeriodIndex && this.lastPeriodIndex == that.lastPeriodIndex;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // 217 is 7 × 31. The extra factor of 31 leaves one position in the chain that adds nothing,
      // matching the compared null pair in equals.
      int result = ((217 + this.tag.hashCode()) * 31 + this.mediaItem.hashCode()) * 31 * 31;
      PlaybackConfig manifest = this.manifest;
      result = result + (manifest == null ? 0 : manifest.hashCode());
      long value = this.presentationStartTimeMs;
      // A long is folded to int by XOR of its high and low 32-bit halves, as Long.hashCode does.
      result = 31 * result + (int)(value ^ value >>> 32);
      value = this.windowStartTimeMs;
      result = 31 * result + (int)(value ^ value >>> 32);
      value = this.durationUs;
      result = 31 * result + (int)(value ^ value >>> 32);
      result = 31 * result + (this.isSeekable ? 1 : 0);
      result = 31 * result + (this.isDynamic ? 1 : 0);
      result = 31 * result + (this.isPlaceholder ? 1 : 0);
      value = this.defaultPositionUs;
      // 961 is 31 squared, so one more position in the chain contributes zero before
      // defaultPositionUs is added.
      result = 961 * result + (int)(value ^ value >>> 32);
      result = 31 * result + this.firstPeriodIndex;
      result = 31 * result + this.lastPeriodIndex;
      // A last multiply by 31 closes the chain with one more zero-valued position.
      result *= 31;
      return result;
   }

   /**
    * Every field is reassigned, so values from an earlier use of the window never carry over.
    */
   public final void set(MediaEntry mediaItem, boolean isSeekable, boolean isDynamic, PlaybackConfig manifest, long defaultPositionUs) {
      this.tag = DEFAULT_MANIFEST;
      this.mediaItem = mediaItem != null ? mediaItem : DEFAULT_TIMELINE;
      this.presentationStartTimeMs = -9223372036854775807L;
      this.windowStartTimeMs = -9223372036854775807L;
      this.durationUs = -9223372036854775807L;
      this.isSeekable = isSeekable;
      this.isDynamic = isDynamic;
      // This is set together with manifest so that the check in hasManifest holds.
      this.wasManifestSet = manifest != null;
      this.manifest = manifest;
      this.defaultPositionUs = defaultPositionUs;
      this.firstPeriodIndex = 0;
      this.lastPeriodIndex = 0;
      this.isPlaceholder = false;
   }

   public final boolean hasManifest() {
      // The agreement between the deprecated flag and manifest's presence goes to checkState
      // before the answer is returned.
      app.server.auth.Preconditions.checkState(this.wasManifestSet == (this.manifest != null));
      return this.manifest != null;
   }

   static {
      EntryMap emptyMap = EntryMap.EMPTY;
      SeqBuilder defaultBuilder = SeqBuilders.DEFAULT;
      EntrySeq emptySeq = EntrySeq.EMPTY;
      List list = Collections.emptyList();
      EntrySeq emptySeq1 = EntrySeq.EMPTY;
      MediaDetails details = MediaDetails.EMPTY;
      Uri uri = Uri.EMPTY;
      // Uri.EMPTY is non-null, so a LocalEntry is always built here.
      LocalEntry localEntry = uri != null ? new LocalEntry(uri, list, emptySeq1) : null;
      ClipRange clipRange = new ClipRange(0);
      PlaybackConfig config = new PlaybackConfig();
      RequestDetails requestDetails = RequestDetails.EMPTY;
      // The default entry combines this identifier string, a ClipRange of 0, the local entry, a
      // fresh PlaybackConfig and empty media details.
      DEFAULT_TIMELINE = new MediaEntry("androidx.media3.common.Timeline", clipRange, localEntry, config, details);
   }
}
