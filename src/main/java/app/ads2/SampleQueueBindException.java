/*
 * IOException for failing to bind a sample queue. One constructor puts the mime type in the
 * message; the other leaves the message unset.
 */
package app.ads2;

import java.io.IOException;

public final class SampleQueueBindException extends IOException {
   public SampleQueueBindException(String mimeType) {
      super(strings.StringConcat.concat("Unable to bind a sample queue to TrackGroup with mime type ", mimeType, "."));
   }

   public SampleQueueBindException() {
   }
}
