/*
 * Combines a key-handling cipher with a keyset handle: key bytes pass through keyCipher, and a
 * cipher created from key bytes and the handle's type string processes the payload. decrypt emits
 * a blob made of a 4-byte length, the keyCipher output and the payload result, and encrypt parses
 * that same layout.
 */
package app.ads2;

import com.google.android.gms.internal.ads.TM;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class LengthPrefixedCipher implements BytesCipher {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final TM keysetHandle;
    public final BytesCipher keyCipher;

    public LengthPrefixedCipher(TM keysetHandle, BytesCipher keyCipher) {
        this.keysetHandle = keysetHandle;
        this.keyCipher = keyCipher;
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            // Input shorter than 4 bytes throws BufferUnderflowException, which is turned into
            // GeneralSecurityException below.
            int keyLength = buffer.getInt();
            // The length must be positive and fit after the prefix. For example, 10 bytes with
            // prefix 4 give a 4-byte key part and a 2-byte payload.
            if (keyLength > 0 && keyLength <= data.length - 4) {
                byte[] wrappedKey = new byte[keyLength];
                buffer.get(wrappedKey, 0, keyLength);
                byte[] payload = new byte[buffer.remaining()];
                buffer.get(payload, 0, buffer.remaining());
                // Key-step calls pass empty associated data; only the payload step uses the
                // caller's.
                byte[] key = this.keyCipher.encrypt(wrappedKey, EMPTY_BYTES);
                String typeUrl = this.keysetHandle.abstract_();
                Logger logger = PrimitiveRegistry.logger;
                ByteSequenceProvider provider = ByteString.provider;
                BytesCipher cipher = (BytesCipher) PrimitiveRegistry.create(typeUrl, ByteString.wrap(key, 0, key.length), BytesCipher.class);
                return cipher.encrypt(payload, associatedData);
            } else {
                throw new GeneralSecurityException("invalid ciphertext");
            }
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }

    @Override
    public final byte[] decrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        TM handle = this.keysetHandle;
        byte[] key = PrimitiveRegistry.primitive(handle).getBytes();
        byte[] wrappedKey = this.keyCipher.decrypt(key, EMPTY_BYTES);
        String typeUrl = handle.abstract_();
        ByteSequenceProvider provider = ByteString.provider;
        BytesCipher cipher = (BytesCipher) PrimitiveRegistry.create(typeUrl, ByteString.wrap(key, 0, key.length), BytesCipher.class);
        byte[] payload = cipher.decrypt(data, associatedData);
        // The prefix records the keyCipher output length so that encrypt can split it from the
        // payload.
        int length = wrappedKey.length;
        // Layout: 4-byte key length, wrapped key, payload.
        return ByteBuffer.allocate(length + 4 + payload.length).putInt(length).put(wrappedKey).put(payload).array();
    }
}
