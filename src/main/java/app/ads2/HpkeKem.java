package app.ads2;

import java.security.GeneralSecurityException;

/**
 * HPKE key encapsulation: derives a fresh shared secret for a recipient public key.
 */
public interface HpkeKem {
    EncapResult encap(byte[] recipientPublicKey) throws GeneralSecurityException;

    /** The two-byte KEM id used in the HPKE suite id. */
    byte[] getSuiteId();
}
