/*
 * Registers BytesCipher as the primitive type and builds a BytesCipherImpl from the key material
 * reached through private_().for_() on the request.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class PrivateKeyFactory extends KeyFactory3 {
    
    public PrivateKeyFactory() {
        super(BytesCipher.class);
    }

    @Override
    public final Object toPrimitive(final RequestBuilder2 requestBuilder2) throws GeneralSecurityException {
        // The request must be a kI, or the cast throws ClassCastException.
        return new BytesCipherImpl(((com.google.android.gms.internal.ads.kI)requestBuilder2).private_().for_());
    }
}
