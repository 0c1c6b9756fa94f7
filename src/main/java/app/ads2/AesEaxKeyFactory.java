/*
 * Parses, checks and turns AES-EAX key formats (aR) into kw keys, for use by KeyTypeManager2.
 * Checking and key creation are separate calls, so transformKey does not check the key or IV size
 * itself.
 */
package app.ads2;

import com.google.android.gms.internal.ads.ProtoBytes;
import com.google.android.gms.internal.ads.aR;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.fY;
import com.google.android.gms.internal.ads.kw;

import java.security.GeneralSecurityException;

/**
 * Parses and validates AES-EAX key formats (aR) and creates kw keys from them: fresh random key
 * bytes of the format's size, the format's params, version 0.
 */
public final class AesEaxKeyFactory extends KeyTypeManager2 {
    public AesEaxKeyFactory() {
        // Passes aR.class to KeyTypeManager2, naming the format type this factory accepts.
        super(aR.class);
    }

    @Override
    public final RequestBuilder2 parseKey(ByteString byteString) throws ParseException {
        return aR.package_(byteString, Registry.emptyRegistry);
    }

    @Override
    public final void validateKey(RequestBuilder2 requestBuilder2) throws GeneralSecurityException {
        aR format = (aR) requestBuilder2;
        KeyValidator.validateKeySize(format.default_());
        int ivSize = format.abstract_().default_();
        // Only 12 and 16 pass; an IV size of 8, for example, throws here, before any key is made.
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final RequestBuilder2 transformKey(RequestBuilder2 requestBuilder2) throws GeneralSecurityException {
        aR format = (aR) requestBuilder2;
        bE builder = kw.extends_();
        builder.break_();
        // The key length is the format's default_ value, the same value validateKey checks through
        // KeyValidator.validateKeySize.
        kw.interface_((kw) builder.native_, new ProtoBytes(RandomBytes.randomBytes(format.default_())));
        fY params = format.abstract_();
        builder.break_();
        kw.volatile_((kw) builder.native_, params);
        builder.break_();
        kw.continue_((kw) builder.native_, 0);
        return (kw) builder.goto_();
    }
}
