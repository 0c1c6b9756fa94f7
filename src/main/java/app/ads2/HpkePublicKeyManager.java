/*
 * Key manager for the HPKE public key type URL. It parses serialized keys against the default
 * registry, then validates a key's version and HPKE params, throwing GeneralSecurityException when
 * a key fails.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class HpkePublicKeyManager extends KeyManagerBase {
    public HpkePublicKeyManager() {
        super(com.google.android.gms.internal.ads.ZA.class, new KeyFactory5(1, ByteCipher.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.HpkePublicKey";
    }

    @Override
    public final int keyMaterialType() {
        return 4;
    }

    @Override
    public final void validateKey(RequestBuilder2 message) throws GeneralSecurityException {
        com.google.android.gms.internal.ads.ZA key = (com.google.android.gms.internal.ads.ZA) message;
        KeyValidator.validateVersion(key.default_());
        // A key whose params check fails is rejected with "Missing HPKE key params." before any
        // param validation runs.
        if (!key.protected_()) {
            throw new GeneralSecurityException("Missing HPKE key params.");
        }
        HpkeParamsValidator.validate(key.extends_());
    }

    @Override
    public final RequestBuilder2 parseKey(ByteString data) throws ParseException {
        return com.google.android.gms.internal.ads.ZA.abstract_(data, Registry.defaultRegistry);
    }
}
