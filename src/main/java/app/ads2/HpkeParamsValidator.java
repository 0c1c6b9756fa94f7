package app.ads2;

import com.google.android.gms.internal.ads.MZ;

import java.security.GeneralSecurityException;

/**
 * Checks that HPKE parameters name a known KEM, KDF and AEAD. In the message's numbering 1 is an
 * unrecognized value and 2 the "unknown" entry; the real algorithms start at 3.
 */
public final class HpkeParamsValidator {
    private HpkeParamsValidator() {
    }

    public static void validate(MZ params) throws GeneralSecurityException {
        if (params.abstract_() <= 2) {
            throw new GeneralSecurityException("Invalid KEM param: " + params.abstract_());
        }
        if (params.private_() <= 2) {
            throw new GeneralSecurityException("Invalid KDF param: " + params.private_());
        }
        if (params.package_() <= 2) {
            throw new GeneralSecurityException("Invalid AEAD param: " + params.package_());
        }
    }
}
