/*
 * Manages one key type by pairing kw.class with KeyFactory6, building key templates from a key
 * size and nonce size, parsing serialized keys, checking them and reporting the type URL it
 * serves. Validation checks the version first, then the key size, then the IV size.
 */
package app.ads2;

import com.google.android.gms.internal.ads.aR;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.fY;
import com.google.android.gms.internal.ads.kw;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyManagerBase {
    public AesEaxKeyManager() {
        super(kw.class, new KeyFactory6());
    }

    /**
     * Both builders are filled by calling break_ before each setter and are finished with goto_.
     * The built parameters go into the key format, while nonceSizeBytes is stored beside that
     * format in the returned TypedValue2 rather than inside it.
     */
    public static TypedValue2 createKeyTemplate(int keySize, int nonceSizeBytes) {
        bE formatBuilder = aR.extends_();
        formatBuilder.break_();
        aR.continue_((aR) formatBuilder.native_, keySize);
        bE paramsBuilder = fY.extends_();
        paramsBuilder.break_();
        fY.private_((fY) paramsBuilder.native_);
        fY params = (fY) paramsBuilder.goto_();
        formatBuilder.break_();
        aR.abstract_((aR) formatBuilder.native_, params);
        aR keyFormat = (aR) formatBuilder.goto_();
        return new TypedValue2(keyFormat, nonceSizeBytes);
    }

    @Override
    public final RequestBuilder2 parseKey(ByteString byteString) throws ParseException {
        return kw.package_(byteString, Registry.emptyRegistry);
    }

    @Override
    public final void validateKey(RequestBuilder2 requestBuilder2) throws GeneralSecurityException {
        kw key = (kw) requestBuilder2;
        KeyValidator.validateVersion(key.default_());
        KeyValidator.validateKeySize(key.abstract_().size());
        // Only IV sizes of exactly 12 or 16 pass; any other value, including 0, reaches the throw
        // below. Version and key-size failures surface before an IV error because those checks run
        // first.
        if (key.private_().default_() == 12 || key.private_().default_() == 16) {
            return;
        }
        throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
    }

    @Override
    public final KeyTypeManager2 keyFactory() {
        return new AesEaxKeyFactory();
    }

    @Override
    public final int keyMaterialType() {
        return 2;
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }
}
