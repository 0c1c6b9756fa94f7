/*
 * Key manager for the HMAC key type: it parses key formats from a ByteString, validates them and
 * reports fixed version and material-type numbers. validateKey runs validateKeyFormat, which
 * checks key size, then key length, then tag parameters, in that order. createKeyData assembles
 * key data from key size, tag size, hash type and variant through nested builders.
 */
package app.ads2;

import com.google.android.gms.internal.ads.HV;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.jd;

import java.security.GeneralSecurityException;

public final class HmacKeyManager extends KeyManagerBase {
    public HmacKeyManager() {
        super(jd.class, new KeyFactoryHelper(1, AesKeyTypeSpec.class));
    }

    public static void validateTagSize(Qd params) throws GeneralSecurityException {
        // The lower bound is shared: default_() below 10 fails before abstract_() is looked at.
        if (params.default_() < 10) {
            throw new GeneralSecurityException("tag size too small");
        }
        // The upper bound depends on abstract_() minus 2: 1 allows 20, 2 allows 48, 3 allows 32, 4
        // allows 64 and 5 allows 28; any other value throws. For example, abstract_() of 5 gives
        // case 3, so a default_() of 33 fails.
        switch (params.abstract_() - 2) {
            case 1:
                if (params.default_() > 20) {
                    throw new GeneralSecurityException("tag size too big");
                }
                break;
            case 2:
                if (params.default_() > 48) {
                    throw new GeneralSecurityException("tag size too big");
                }
                break;
            case 3:
                if (params.default_() > 32) {
                    throw new GeneralSecurityException("tag size too big");
                }
                break;
            case 4:
                if (params.default_() > 64) {
                    throw new GeneralSecurityException("tag size too big");
                }
                break;
            case 5:
                if (params.default_() > 28) {
                    throw new GeneralSecurityException("tag size too big");
                }
                break;
            default:
                throw new GeneralSecurityException("unknown hash type");
        }
    }

    public static final void validateKeyFormat(jd keyFormat)
            throws GeneralSecurityException {
        KeyValidator.validateKeySize(keyFormat.default_());
        // The length from continue_().else_() must be at least 16; it is checked after the size
        // check and before the tag check.
        if (keyFormat.continue_().else_() < 16) {
            throw new GeneralSecurityException("key too short");
        }
        validateTagSize(keyFormat.abstract_());
    }

    public static TypedValue2 createKeyData(int keySize,
                                                                int tagSize, int hashType, int variant) {
        bE keyBuilder = HV.extends_();
        bE paramsBuilder = Qd.extends_();
        // hashType is set before tagSize on the inner builder; its built result and keySize then
        // go into the outer builder, and variant travels alongside in TypedValue2.
        paramsBuilder.break_();
        Qd.continue_((Qd) paramsBuilder.native_, hashType);
        paramsBuilder.break_();
        Qd.private_((Qd) paramsBuilder.native_, tagSize);
        Qd params = (Qd) paramsBuilder.goto_();
        keyBuilder.break_();
        HV.continue_((HV) keyBuilder.native_, params);
        keyBuilder.break_();
        HV.strictfp_((HV) keyBuilder.native_, keySize);
        HV key = (HV) keyBuilder.goto_();
        TypedValue2 keyData = new TypedValue2(key, variant);
        return keyData;
    }

    @Override
    public final RequestBuilder2 parseKey(ByteString bytes) throws ParseException {
        return jd.private_(bytes, Registry.EMPTY_REGISTRY);
    }


    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final KeyTypeManager2 keyFactory() {
        return new KeyFactoryImpl(HV.class, 1);
    }

    @Override
    public final int keyMaterialType() {
        return 2;
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.HmacKey";
    }

    @Override
    public final void validateKey(RequestBuilder2 key) throws GeneralSecurityException {
        validateKeyFormat(((jd) key));
    }


}
