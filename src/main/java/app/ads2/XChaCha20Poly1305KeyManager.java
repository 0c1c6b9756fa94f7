/*
 * Key manager for the XChaCha20Poly1305 key type URL from getKeyType, with XY as the key class and
 * a KeyFactory5 tied to BytesCipher. parseKey decodes bytes into an XY with the default registry.
 * validateKey checks the version and then the key length. keyFactory returns a new
 * XChaCha20Poly1305KeyFactory on each call.
 */
package app.ads2;

import com.google.android.gms.internal.ads.XY;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends KeyManagerBase {
    public XChaCha20Poly1305KeyManager() {
        super(XY.class, new KeyFactory5(0, BytesCipher.class));
    }

    @Override // app.ads2.KeyManagerBase
    public final RequestBuilder2 parseKey(ByteString byteString) throws ParseException {
        return XY.package_(byteString, Registry.DEFAULT);
    }

    @Override // app.ads2.KeyManagerBase
    public final void validateKey(RequestBuilder2 requestBuilder2) throws GeneralSecurityException {
        XY key = (XY) requestBuilder2;
        KeyValidator.validateVersion(key.default_());
        // The length from private_().else_() must be exactly 32, so 16 or 64 throw.
        if (key.private_().else_() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override // app.ads2.KeyManagerBase
    public final KeyTypeManager2 keyFactory() {
        return new XChaCha20Poly1305KeyFactory();
    }

    @Override // app.ads2.KeyManagerBase
    public final int keyMaterialType() {
        return 2;
    }

    @Override // app.ads2.KeyManagerBase
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }
}
