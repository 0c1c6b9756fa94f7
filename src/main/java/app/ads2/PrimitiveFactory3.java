/*
 * Builds a MacTagger around an HmacPrimitive for keys registered under AesKeyTypeSpec.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory3 extends KeyFactory3 {
  public PrimitiveFactory3() {
    super(AesKeyTypeSpec.class);
  }

  @Override
  public Object toPrimitive(RequestBuilder2 spec) throws GeneralSecurityException {
    // A spec that is not an Xr fails here with ClassCastException. One value from the spec feeds
    // the HmacPrimitive, and a second goes to MacTagger beside it.
    com.google.android.gms.internal.ads.Xr castedKeyFormat =
        (com.google.android.gms.internal.ads.Xr) spec;
    return new MacTagger(
        new HmacPrimitive(castedKeyFormat.abstract_().for_()),
        castedKeyFormat.private_().default_());
  }
}
