package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC as a pseudorandom function: computeTag returns the first outputLength bytes of the HMAC
 * of the data, at most the hash's length. Keys shorter than 16 bytes are refused.
 */
public final class HmacJcePrf implements MacPrimitive {
    private final String algorithm;
    private final SecretKeySpec key;
    private final int maxOutputLength;

    public HmacJcePrf(String algorithm, byte[] keyValue) throws GeneralSecurityException {
        if (keyValue.length < 16) {
            throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
        }
        this.algorithm = algorithm;
        this.key = new SecretKeySpec(keyValue, "HMAC");
        this.maxOutputLength = Mac.getInstance(algorithm).getMacLength();
    }

    @Override
    public final byte[] computeTag(int outputLength, byte[] data) throws GeneralSecurityException {
        if (outputLength > this.maxOutputLength) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }
        Mac mac = Mac.getInstance(this.algorithm);
        mac.init(this.key);
        mac.update(data);
        return Arrays.copyOf(mac.doFinal(), outputLength);
    }
}
