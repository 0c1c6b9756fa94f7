package app.ads2;

/**
 * HPKE AEAD: transform(key, nonce, plaintext, associatedData) seals one message.
 */
public interface HpkeAead extends CryptoTransform {
    /** The two-byte AEAD id used in the HPKE suite id. */
    byte[] getAeadId();

    int getKeyLength();
}
