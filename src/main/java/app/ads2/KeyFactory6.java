/*
 * Key factory for the BytesCipher primitive.
 */
package app.ads2;

import com.google.android.gms.internal.ads.kw;

import java.security.GeneralSecurityException;

public final class KeyFactory6 extends KeyFactory3 {
  public KeyFactory6() {
    super(BytesCipher.class);
  }

  @Override public final Object toPrimitive(RequestBuilder2 keyFormat) throws GeneralSecurityException {
    // The format is cast to kw, and two values read from it build the PrimitiveCipher; a format of
    // any other type fails with ClassCastException.
    kw xchacha20Poly1305KeyFormat = ((kw) keyFormat);
    return new PrimitiveCipher(xchacha20Poly1305KeyFormat.abstract_().for_(), xchacha20Poly1305KeyFormat.private_().default_());
  }
}
