/*
 * Produces the BytesCipher primitive for a ChaCha20-Poly1305 key: toPrimitive passes the key's
 * bytes to ChaCha20Poly1305Cipher, which rejects any length but 32.
 */
package app.ads2;

import com.google.android.gms.internal.ads.Py;

import java.security.GeneralSecurityException;

/** Turns a ChaCha20-Poly1305 key (Py) into its AEAD primitive. */
public final class ChaCha20Poly1305PrimitiveFactory extends KeyFactory3 {
    public ChaCha20Poly1305PrimitiveFactory() {
        super(BytesCipher.class);
    }

    @Override
    public final Object toPrimitive(RequestBuilder2 key) throws GeneralSecurityException {
        return new ChaCha20Poly1305Cipher(((Py) key).private_().for_());
    }
}
