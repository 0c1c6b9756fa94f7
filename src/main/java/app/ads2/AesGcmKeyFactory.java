/*
 * Builds, parses and checks key messages for KeyTypeManager2. transformKey hands a Jg format to
 * buildKey, which copies the format's abstract_() parameters into a new YZ and fills it with
 * random key bytes. parseKey reads a Jg from bytes, and validateKey checks its size and parameter
 * range.
 */
package app.ads2;

import com.google.android.gms.internal.ads.Jg;
import com.google.android.gms.internal.ads.PN;
import com.google.android.gms.internal.ads.YZ;
import com.google.android.gms.internal.ads.bE;

import java.security.GeneralSecurityException;

/**
 * Parses, validates and creates AES-GCM keys.
 */
public final class AesGcmKeyFactory extends KeyTypeManager2 {
  public AesGcmKeyFactory(final KeyTypeParams keyTypeParams) {
    super(Jg.class);
  }

  public static final YZ buildKey(Jg keyFormat)
      throws GeneralSecurityException {
    bE builder = YZ.extends_();
    PN params = keyFormat.abstract_();
    builder.break_();
    YZ.volatile_((YZ) builder.native_, params);
    // The length is keyFormat.default_(), the same value validateKey checks, so two keys from one
    // format match in length but not in bytes.
    byte[] keyBytes = RandomBytes.randomBytes(keyFormat.default_());
    LiteralByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
    builder.break_();
    YZ.interface_((YZ) builder.native_, keyValue);
    builder.break_();
    YZ.strictfp_((YZ) builder.native_);
    return (YZ) builder.goto_();
  }

  @Override
  public final RequestBuilder2
      parseKey(ByteString byteString)
      throws ParseException {
    return Jg.private_(byteString, Registry.EMPTY_REGISTRY);
  }

  @Override
  public final void validateKey(RequestBuilder2 key)
      throws GeneralSecurityException {
    Jg keyProto = (Jg) key;
    KeyValidator.validateKeySize(keyProto.default_());
    PN params = keyProto.abstract_();
    // Values from 12 to 16 inclusive pass, while 11 or 17 throw; this runs only after the key size
    // check succeeds.
    if (params.default_() < 12 || params.default_() > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }

  @Override
  public final RequestBuilder2 transformKey(RequestBuilder2 keyFormat)
      throws GeneralSecurityException {
    return buildKey((Jg) keyFormat);
  }
}
