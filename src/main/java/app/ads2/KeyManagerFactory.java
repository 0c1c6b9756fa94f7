/*
 * Key manager for the BytesCipher primitive. toPrimitive reads the key as a Kt and builds a
 * BytesCipherImpl from the value its two accessor calls return.
 */
package app.ads2;

import com.google.android.gms.internal.ads.Kt;

import java.security.GeneralSecurityException;

public final class KeyManagerFactory extends KeyFactory3 {
    public KeyManagerFactory() {
        super(BytesCipher.class);
    }

    @Override
    public final Object toPrimitive(RequestBuilder2 requestBuilder2) throws GeneralSecurityException {
        Kt jt = (Kt) requestBuilder2;
        return new BytesCipherImpl(jt.private_().for_());
    }
}
