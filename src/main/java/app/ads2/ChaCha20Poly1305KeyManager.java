/*
 * Key manager for the ChaCha20Poly1305 key type. It hands serialized bytes to Py.package_ and
 * checks each parsed key before use. Primitive creation goes to ChaCha20Poly1305PrimitiveFactory
 * and new keys come from ChaCha20Poly1305KeyFactory.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager extends KeyManagerBase {
    public ChaCha20Poly1305KeyManager() {
        super(com.google.android.gms.internal.ads.Py.class, new ChaCha20Poly1305PrimitiveFactory());
    }

    @Override
    public final RequestBuilder2 parseKey(ByteString streams) throws ParseException {
        return com.google.android.gms.internal.ads.Py.package_(streams, Registry.empty);
    }

    @Override
    public final void validateKey(RequestBuilder2 requestBuilder2) throws GeneralSecurityException {
        // The cast throws ClassCastException if a key of another type is passed in.
        com.google.android.gms.internal.ads.Py py = (com.google.android.gms.internal.ads.Py) requestBuilder2;
        // The version is checked before the length; any length value other than exactly 32 throws
        // GeneralSecurityException.
        KeyValidator.validateVersion(py.default_());
        if (py.private_().else_() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final String getKeyType() {
        // The URL must match what registries use to route serialized keys to this manager.
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public final int keyMaterialType() {
        return 2;
    }

    @Override
    public final KeyTypeManager2 keyFactory() {
        return new ChaCha20Poly1305KeyFactory();
    }
}
