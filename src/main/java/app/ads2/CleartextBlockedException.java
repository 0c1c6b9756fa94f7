/*
 * Network error for refused cleartext HTTP, wrapping the causing IOException and passing fixed
 * codes 2007 and 1 to the parent.
 */
package app.ads2;

import java.io.IOException;

public final class CleartextBlockedException extends NetworkException {
   public CleartextBlockedException(IOException cause) {
      super("Cleartext HTTP traffic not permitted. See https://exoplayer.dev/issues/cleartext-not-permitted", cause, 2007, 1);
   }
}
