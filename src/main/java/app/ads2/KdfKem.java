/*
 * Encapsulates a shared secret to an X25519 recipient: encap makes a fresh ephemeral key pair,
 * runs Diffie-Hellman with the recipient's raw 32-byte key, and passes the DH output through the
 * HKDF's extract-and-expand under the KEM suite id. It returns the ephemeral public key as enc
 * together with the secret, whose length is the HMAC output length.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.KeyAgreement;

/**
 * DHKEM over X25519 with the given HKDF (KEM id 0x0020 with HKDF-SHA256).
 */
public final class KdfKem implements HpkeKem {
    /** DER prefix of an X25519 SubjectPublicKeyInfo; the 32 raw key bytes follow it. */
    private static final byte[] X25519_SPKI_PREFIX = {
        0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x6e, 0x03, 0x21, 0x00
    };

    public final HmacKdf kdf;
    public final int variant;

    public KdfKem(HmacKdf kdf, int variant) {
        this.kdf = kdf;
        this.variant = variant;
    }

    @Override
    public EncapResult encap(byte[] recipientPublicKey) throws GeneralSecurityException {
        if (recipientPublicKey.length != 32) {
            throw new GeneralSecurityException("X25519 public key must be 32 bytes");
        }
        KeyPair ephemeral = KeyPairGenerator.getInstance("XDH").generateKeyPair();
        byte[] encoded = ephemeral.getPublic().getEncoded();
        // The last 32 bytes of the X.509 encoding are the raw X25519 public key, because the fixed
        // 12-byte DER prefix comes first.
        byte[] enc = Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
        PublicKey recipient = KeyFactory.getInstance("XDH").generatePublic(
                new X509EncodedKeySpec(HpkeLabels.concat(X25519_SPKI_PREFIX, recipientPublicKey)));
        KeyAgreement agreement = KeyAgreement.getInstance("XDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(recipient, true);
        byte[] dh = agreement.generateSecret();
        // The context binds the secret to both public keys, enc first and then the recipient's
        // key.
        byte[] kemContext = HpkeLabels.concat(enc, recipientPublicKey);
        byte[] suiteId = HpkeLabels.concat(HpkeLabels.KEM_LABEL, getSuiteId());
        byte[] secret = this.kdf.extractAndExpand(dh, kemContext, suiteId, this.kdf.getMacLength());
        return new EncapResult(enc, secret);
    }

    @Override
    public byte[] getSuiteId() {
        return new byte[] {0, 0x20};
    }
}
