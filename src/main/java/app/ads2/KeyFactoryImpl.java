/*
 * Parses an HV format from bytes, checks it, and builds a jd key from it. transformKey does no
 * checks of its own, so a format should pass validateKey first.
 */
package app.ads2;

import com.google.android.gms.internal.ads.HV;
import com.google.android.gms.internal.ads.ProtoBytes;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.jd;

import java.security.GeneralSecurityException;

/**
 * Parses and validates HMAC key formats (HV) and creates HMAC keys (jd) from them: version 0, the
 * format's params and fresh random key bytes of the format's key size.
 */
public final class KeyFactoryImpl extends KeyTypeManager2 {
    public final int variant;

    public KeyFactoryImpl(Class formatClass, int variant) {
        super(formatClass);
        this.variant = variant;
    }

    @Override
    public final RequestBuilder2 parseKey(ByteString byteString) throws ParseException {
        return HV.package_(byteString, Registry.EMPTY_REGISTRY);
    }

    @Override
    public final void validateKey(RequestBuilder2 requestBuilder2) throws GeneralSecurityException {
        HV format = (HV) requestBuilder2;
        // A default_() value of 15 throws here. A value of 16 passes, and transformKey then draws
        // 16 random bytes.
        if (format.default_() < 16) {
            throw new GeneralSecurityException("key too short");
        }
        HmacKeyManager.validateTagSize(format.abstract_());
    }

    @Override
    public final RequestBuilder2 transformKey(RequestBuilder2 requestBuilder2) throws GeneralSecurityException {
        HV format = (HV) requestBuilder2;
        bE builder = jd.extends_();
        builder.break_();
        // Version 0 is the only version KeyValidator.validateVersion accepts.
        jd.strictfp_((jd) builder.native_, 0);
        Qd params = format.abstract_();
        builder.break_();
        // The params object is taken from the format as is.
        jd.volatile_((jd) builder.native_, params);
        builder.break_();
        // The random byte count is the format's default_() value, so each call makes a new key.
        jd.interface_((jd) builder.native_, new ProtoBytes(RandomBytes.randomBytes(format.default_())));
        return (jd) builder.goto_();
    }
}
