/*
 * Decodes Base64 text with Android's decoder, in standard or URL-safe form, and rejects non-empty
 * input that yields no bytes.
 */
package app.ads2;

import android.util.Base64;

public final class Base64Decoder {
  public static byte[] decodeBase64(final String input, final boolean urlSafe) throws IllegalArgumentException {
    final byte[] decoded =
        Base64.decode(
            input,
            true != urlSafe
                ? Base64.NO_WRAP
                : Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    // Empty input still returns an empty array.
    if ((decoded.length == 0) && (input.length() > 0)) {
      throw new IllegalArgumentException("Unable to decode " + input);
    }
    return decoded;
  }
}
