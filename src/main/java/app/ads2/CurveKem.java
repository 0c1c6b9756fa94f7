/*
 * Carries out the encapsulation step of an HPKE KEM. encap parses the recipient's point into a
 * public key, makes an ephemeral key pair on the same curve, runs ECDH, and derives the shared
 * secret with the curve's HMAC-based KDF. It returns the ephemeral point together with that
 * secret. create picks the curve, coordinate length, KEM id and KDF as one matching set, and
 * getSuiteId hands out that id.
 */
package app.ads2;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.KeyAgreement;

/**
 * DHKEM over a NIST curve: 1 = P-256 with HKDF-SHA256, 2 = P-384 with HKDF-SHA384, 3 = P-521
 * with HKDF-SHA512. Public keys are uncompressed points.
 */
public final class CurveKem implements HpkeKem {
    public final String curveName;
    /**
     * The byte length of one coordinate: 32, 48 and 66, since 521 bits round up to 66 bytes.
     */
    public final int fieldBytes;
    /**
     * The two-byte id that is appended to the KEM label to form the suite id the KDF uses.
     */
    public final byte[] kemId;
    public final HmacKdf kdf;

    private CurveKem(String curveName, int fieldBytes, byte[] kemId, HmacKdf kdf) {
        this.curveName = curveName;
        this.fieldBytes = fieldBytes;
        this.kemId = kemId;
        this.kdf = kdf;
    }

    public static CurveKem create(int curve) throws GeneralSecurityException {
        switch (curve) {
            case 1:
                return new CurveKem("secp256r1", 32, new byte[] {0, 0x10}, new HmacKdf("HmacSha256"));
            case 2:
                return new CurveKem("secp384r1", 48, new byte[] {0, 0x11}, new HmacKdf("HmacSha384"));
            case 3:
                return new CurveKem("secp521r1", 66, new byte[] {0, 0x12}, new HmacKdf("HmacSha512"));
            default:
                throw new GeneralSecurityException("invalid curve type: " + curve);
        }
    }

    /**
     * Looks up the named curve's domain parameters. Both the recipient key and the ephemeral pair
     * are built on them, so they share one curve.
     */
    private ECParameterSpec params() throws GeneralSecurityException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(this.curveName));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    /**
     * Left-pads a coordinate to fieldBytes big-endian bytes. toByteArray may add a leading sign
     * byte or come out short. For example, a P-256 coordinate with its top bit set gives 33 bytes,
     * and only the last 32 are kept; one with a zero top byte gives 31, which are copied to
     * offsets 1 to 31.
     */
    private byte[] toFixed(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[this.fieldBytes];
        int copy = Math.min(raw.length, this.fieldBytes);
        System.arraycopy(raw, raw.length - copy, out, this.fieldBytes - copy, copy);
        return out;
    }

    @Override
    public EncapResult encap(byte[] recipientPublicKey) throws GeneralSecurityException {
        // An uncompressed point is 0x04 followed by x and y, each fieldBytes long: 65 bytes for
        // P-256, 97 for P-384 and 133 for P-521. Compressed or other encodings are rejected.
        if (recipientPublicKey.length != 1 + 2 * this.fieldBytes || recipientPublicKey[0] != 4) {
            throw new GeneralSecurityException("invalid point encoding");
        }
        ECParameterSpec spec = params();
        // Signum 1 reads the coordinate as unsigned, so a high first byte does not make it
        // negative.
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(recipientPublicKey, 1, 1 + this.fieldBytes));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(recipientPublicKey, 1 + this.fieldBytes,
                recipientPublicKey.length));
        PublicKey recipient = KeyFactory.getInstance("EC")
                .generatePublic(new ECPublicKeySpec(new ECPoint(x, y), spec));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(spec);
        KeyPair ephemeral = generator.generateKeyPair();
        ECPoint w = ((ECPublicKey) ephemeral.getPublic()).getW();
        // enc is the ephemeral public key in the same uncompressed layout the recipient key was
        // checked against.
        byte[] enc = HpkeLabels.concat(new byte[] {4}, toFixed(w.getAffineX()), toFixed(w.getAffineY()));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(recipient, true);
        // The raw ECDH secret is never returned; it is only fed to the KDF.
        byte[] dh = agreement.generateSecret();
        // The KEM context ties the secret to both public keys, ephemeral first and recipient
        // second, so changing either key or their order gives a different secret.
        byte[] kemContext = HpkeLabels.concat(enc, recipientPublicKey);
        byte[] suiteId = HpkeLabels.concat(HpkeLabels.KEM_LABEL, this.kemId);
        // The secret is as long as the MAC output, for example 32 bytes with HmacSha256.
        byte[] secret = this.kdf.extractAndExpand(dh, kemContext, suiteId, this.kdf.getMacLength());
        return new EncapResult(enc, secret);
    }

    @Override
    public byte[] getSuiteId() {
        // Returns the stored array itself, so a caller that changes it also changes this KEM's id.
        return this.kemId;
    }
}
