/*
 * Immutable bundle of the codec, media format, output surface and clock for setting up a decoder.
 */
package app.ads2;

import android.media.MediaFormat;
import android.view.Surface;

public final class DecoderConfig {
   public final CodecInfo codec;
   public final MediaFormat format;
   public final Surface surface;
   public final MediaClockSource clock;

   /**
    * The constructor takes the clock before the surface.
    */
   public DecoderConfig(CodecInfo codec, MediaFormat format, MediaClockSource clock, Surface surface) {
      this.codec = codec;
      this.format = format;
      this.clock = clock;
      this.surface = surface;
   }
}
