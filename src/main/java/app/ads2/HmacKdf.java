/*
 * Derives keys with HKDF over the named HMAC. extract turns input keying material and a salt into
 * a pseudorandom key, and expand stretches that key with info into as many bytes as asked, up to
 * 255 hash outputs. extractAndExpand chains the two with HPKE labels and a suite id. getKdfId
 * gives a two-byte id for each of the three names and throws for any other.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HKDF over one HMAC ("HmacSha256", "HmacSha384" or "HmacSha512").
 */
public final class HmacKdf implements HpkeKdf {
    public final String macAlgorithm;

    public HmacKdf(String macAlgorithm) {
        this.macAlgorithm = macAlgorithm;
    }

    /**
     * Makes a new Mac on each call just to read its output length.
     */
    public int getMacLength() throws GeneralSecurityException {
        return Mac.getInstance(this.macAlgorithm).getMacLength();
    }

    @Override
    public byte[] extract(byte[] ikm, byte[] salt) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(this.macAlgorithm);
        // An empty salt stands for a string of zero bytes as long as the hash.
        if (salt == null || salt.length == 0) {
            mac.init(new SecretKeySpec(new byte[mac.getMacLength()], this.macAlgorithm));
        } else {
            mac.init(new SecretKeySpec(salt, this.macAlgorithm));
        }
        // The result is the HMAC of the input keying material keyed by the salt, as long as one
        // hash output.
        return mac.doFinal(ikm);
    }

    @Override
    public byte[] expand(int length, byte[] prk, byte[] info) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(this.macAlgorithm);
        // The block counter is a single byte, so at most 255 blocks fit; with a 32-byte hash the
        // limit is 8160 bytes.
        if (length > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        mac.init(new SecretKeySpec(prk, this.macAlgorithm));
        byte[] result = new byte[length];
        byte[] block = new byte[0];
        int pos = 0;
        // Each block is the HMAC of the previous block, the info and the counter, the first using
        // an empty previous block. For 40 bytes with a 32-byte hash, block 1 gives 32 bytes and
        // block 2 gives the last 8.
        for (int counter = 1; pos < length; counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int n = Math.min(block.length, length - pos);
            System.arraycopy(block, 0, result, pos, n);
            pos += n;
        }
        return result;
    }

    @Override
    public byte[] getKdfId() {
        switch (this.macAlgorithm) {
            case "HmacSha256":
                return new byte[] {0, 1};
            case "HmacSha384":
                return new byte[] {0, 2};
            case "HmacSha512":
                return new byte[] {0, 3};
            default:
                throw new IllegalStateException("unknown mac algorithm " + this.macAlgorithm);
        }
    }

    /** LabeledExtract then LabeledExpand under the given suite id (the DHKEM ExtractAndExpand). */
    public byte[] extractAndExpand(byte[] ikm, byte[] kemContext, byte[] suiteId, int length)
            throws GeneralSecurityException {
        // The key from the labeled extract keys the labeled expand, whose info also takes the
        // requested output length.
        byte[] prk = extract(HpkeLabels.labeledIkm("eae_prk", ikm, suiteId), HpkeLabels.EMPTY_SALT);
        return expand(length, prk, HpkeLabels.labeledInfo("shared_secret", kemContext, suiteId, length));
    }
}
