/*
 * Seals a message for one recipient. It encapsulates to the recipient key held in parameters, then
 * runs the labeled extract and expand key schedule to derive an AEAD key and a 12-byte base nonce.
 * It builds a single-use encryption context and returns the encapsulated key followed by the AEAD
 * output. Every call does a fresh encapsulation and creates a fresh context.
 */
package app.ads2;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * HpkeSealer - HPKE encryption handler.
 * Encrypts messages using HPKE KEM + AEAD with ciphertext stitching.
 */
public final class HpkeSealer implements ByteCipher {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public final com.google.android.gms.internal.ads.ZA parameters;
    /**
     * Go by the types: kdf is the HpkeKem used for encapsulation and the suite id, aead is the
     * HpkeKdf that extracts and expands, and nonceGenerator is the HpkeAead giving the AEAD id and
     * key length.
     */
    public final HpkeKem kdf;
    public final HpkeKdf aead;
    public final HpkeAead nonceGenerator;

    public HpkeSealer(com.google.android.gms.internal.ads.ZA parameters, HpkeKem kdf, HpkeKdf aead,
                      HpkeAead nonceGenerator) {
        this.parameters = parameters;
        this.kdf = kdf;
        this.aead = aead;
        this.nonceGenerator = nonceGenerator;
    }

    @Override
    public final byte[] process(byte[] message, byte[] associatedData) throws GeneralSecurityException {
        byte[] info = associatedData;
        // A null associatedData becomes empty. It feeds the key schedule as the info value, while
        // the AEAD itself gets EMPTY_BYTES as associated data.
        if (associatedData == null) {
            info = new byte[0];
        }

        com.google.android.gms.internal.ads.ZA params = this.parameters;
        HpkeKem kdf = this.kdf;
        HpkeKdf aead = this.aead;
        HpkeAead nonceGen = this.nonceGenerator;

        // Encapsulate to recipient's public key
        EncapResult encapResult = kdf.encap(params.continue_().for_());
        byte[] encapsulatedKey = (byte[]) encapResult.enc;
        byte[] sharedSecret = (byte[]) encapResult.secret;

        // Build KEM and DEM context info
        byte[] kemId = kdf.getSuiteId();
        byte[] aeadId = aead.getKdfId();
        byte[] nonceInfo = nonceGen.getAeadId();

        // The suite context is the version label followed by the KEM, KDF and AEAD ids, in that
        // order, and it goes into every labeled extract and expand below.
        byte[] suiteContext = CodecUtil.concatBytes(HpkeLabels.HPKE_VERSION_LABEL, kemId, aeadId, nonceInfo);
        byte[] keyScheduleContext = HpkeLabels.EMPTY_SALT;
        byte[] defaultPsk = EcPrivateKeyData.EMPTY;

        // Key schedule: compute pskIdHash, infoHash, secret
        byte[] hashInput1 = CodecUtil.concatBytes(
            HpkeLabels.LABEL_PREFIX, suiteContext, "psk_id_hash".getBytes(StandardCharsets.UTF_8), defaultPsk
        );
        // The psk id hash and the info hash both use the empty salt, and the psk id is the empty
        // EcPrivateKeyData.EMPTY value.
        byte[] pskIdHash = aead.extract(hashInput1, keyScheduleContext);

        byte[] hashInput2 = CodecUtil.concatBytes(
            HpkeLabels.LABEL_PREFIX, suiteContext, "info_hash".getBytes(StandardCharsets.UTF_8), info
        );
        byte[] infoHash = aead.extract(hashInput2, keyScheduleContext);

        byte[] ksc = CodecUtil.concatBytes(HpkeLabels.SCHEDULE_LABEL, pskIdHash, infoHash);
        hashInput1 = CodecUtil.concatBytes(
            HpkeLabels.LABEL_PREFIX, suiteContext, "secret".getBytes(StandardCharsets.UTF_8), defaultPsk
        );
        // The secret reuses the labeled empty psk as its first argument. The KEM shared secret
        // goes in the second argument, the slot that held the empty salt above.
        byte[] secret = aead.extract(hashInput1, sharedSecret);

        // Derive symmetric key and base nonce
        int keyLength = nonceGen.getKeyLength();
        byte[] key = aead.expand(keyLength, secret, HpkeLabels.labeledInfo("key", ksc, suiteContext, keyLength));
        // The base nonce is 12 bytes, matching the counter width enforced below.
        byte[] baseNonce = aead.expand(12, secret, HpkeLabels.labeledInfo("base_nonce", ksc, suiteContext, 12));

        // Create the encryption context
        EcPrivateKeyData keyData = new EcPrivateKeyData(
            encapsulatedKey, key, baseNonce, BigInteger.ONE.shiftLeft(96).subtract(BigInteger.ONE), nonceGen
        );

        // Get next nonce and encrypt
        byte[] nonce;
        // BigInteger.toByteArray gives minimal big-endian bytes, plus a sign byte when needed, so
        // the counter is normalized to exactly 12 bytes. A 13-byte form may drop only a zero
        // leading byte, and shorter forms are left-padded. For example, counter 1 gives [01],
        // which is padded to eleven zero bytes then 01 and so affects only the base nonce's last
        // byte.
        synchronized (keyData) {
            byte[] counterBytes = keyData.cachedValue.toByteArray();
            int counterLength = counterBytes.length;
            if (counterLength != 12) {
                if (counterLength > 13) {
                    throw new GeneralSecurityException("integer too large");
                }
                if (counterLength == 13) {
                    if (counterBytes[0] != 0) {
                        throw new GeneralSecurityException("integer too large");
                    }
                    counterBytes = Arrays.copyOfRange(counterBytes, 1, 13);
                } else {
                    byte[] paddedBytes = new byte[12];
                    System.arraycopy(counterBytes, 0, paddedBytes, 12 - counterLength, counterLength);
                    counterBytes = paddedBytes;
                }
            }
            nonce = CodecUtil.xorBytes(baseNonce, counterBytes);
            // The limit check runs after the nonce is built but before the counter advances, so a
            // counter equal to the limit is refused.
            if (keyData.cachedValue.compareTo(keyData.modulus) >= 0) {
                throw new GeneralSecurityException("message limit reached");
            }
            keyData.cachedValue = keyData.cachedValue.add(BigInteger.ONE);
        }

        // Encrypt and stitch result
        return CodecUtil.concatBytes(encapsulatedKey, keyData.curveParams.transform(key, nonce, message, EMPTY_BYTES));
    }
}
