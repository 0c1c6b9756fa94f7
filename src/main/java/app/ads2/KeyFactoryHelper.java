package app.ads2;

import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.jd;

import java.security.GeneralSecurityException;

/**
 * Turns an HMAC key (jd) into a MAC: an HMAC over the key's hash (hash types 3 to 7 are SHA-1,
 * SHA-384, SHA-256, SHA-512 and SHA-224) whose output is cut to the key's tag size.
 */
public final class KeyFactoryHelper extends KeyFactory3 {
    public final int variant;

    public KeyFactoryHelper(int variant, Class primitiveClass) {
        super(primitiveClass);
        this.variant = variant;
    }

    @Override
    public final Object toPrimitive(RequestBuilder2 key) throws GeneralSecurityException {
        jd hmacKey = (jd) key;
        Qd params = hmacKey.abstract_();
        int tagSize = params.default_();
        byte[] keyValue = hmacKey.continue_().for_();
        String algorithm;
        switch (params.abstract_()) {
            case 3:
                algorithm = "HMACSHA1";
                break;
            case 4:
                algorithm = "HMACSHA384";
                break;
            case 5:
                algorithm = "HMACSHA256";
                break;
            case 6:
                algorithm = "HMACSHA512";
                break;
            case 7:
                algorithm = "HMACSHA224";
                break;
            default:
                throw new GeneralSecurityException("unknown hash");
        }
        return new MacTagger(new HmacJcePrf(algorithm, keyValue), tagSize);
    }
}
