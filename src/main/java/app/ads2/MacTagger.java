/*
 * Computes and checks MAC tags of a fixed byte length through a MacPrimitive. Construction rejects
 * tag sizes under 10 and performs one trial computation.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class MacTagger implements AesKeyTypeSpec {
    public final MacPrimitive macPrimitive;
    public final int tagSize;

    public MacTagger(MacPrimitive macPrimitive, int tagSize)
            throws GeneralSecurityException {
        this.macPrimitive = macPrimitive;
        this.tagSize = tagSize;
        // The minimum is 10 bytes; a size of 9 throws before the primitive is ever called.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // A trial tag over empty input makes a primitive that cannot produce tagSize bytes fail
        // during construction, not on first use.
        macPrimitive.computeTag(tagSize, new byte[0]);
    }

    /**
     * Recomputes the tag over the data and compares the whole array with MessageDigest.isEqual, so
     * a tag of a different length also fails.
     */
    @Override
    public final void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        byte[] varData = computeMac(data);
        if (!MessageDigest.isEqual(varData, tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return macPrimitive.computeTag(tagSize, data);
    }
}
