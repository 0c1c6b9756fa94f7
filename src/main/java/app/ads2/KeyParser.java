/*
 * Builds an encrypt-then-MAC AEAD from a composite key message. A CTR cipher comes from one
 * sub-key, an AesKeyTypeSpec for the MAC side comes from the other, and the primitive is
 * registered for BytesCipher.
 */
package app.ads2;

import com.google.android.gms.internal.ads.NS;

import java.security.GeneralSecurityException;

public final class KeyParser extends KeyFactory3 {

    public KeyParser() {
        super(BytesCipher.class);
    }

    @Override
    public final Object toPrimitive(RequestBuilder2 proto)
            throws GeneralSecurityException {
        NS keyProto = (NS) proto;
        PrimitiveFactory primitiveFactory1 = new PrimitiveFactory(0);
        // PrimitiveFactory(0) turns the private_() sub-key into the CTR cipher; the cast throws if
        // the factory yields another type.
        CtrCipher ctrCipher = (CtrCipher) primitiveFactory1.getPrimitive(keyProto.private_(), CtrCipher.class);
        HmacKeyManager keyManager1 = new HmacKeyManager();
        AesKeyTypeSpec aesKeyTypeSpec = (AesKeyTypeSpec) keyManager1.getPrimitive(keyProto.abstract_(), AesKeyTypeSpec.class);
        // The third argument is read from the same abstract_() sub-key that supplied the MAC spec.
        return new EncryptThenMacAead(ctrCipher, aesKeyTypeSpec, keyProto.abstract_().abstract_().default_());
    }
}
