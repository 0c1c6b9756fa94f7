package app.ads2;

import java.security.GeneralSecurityException;

/**
 * HPKE key derivation (HKDF): extract a pseudorandom key and expand it to the wanted length.
 */
public interface HpkeKdf {
    byte[] extract(byte[] ikm, byte[] salt) throws GeneralSecurityException;

    byte[] expand(int length, byte[] prk, byte[] info) throws GeneralSecurityException;

    /** The two-byte KDF id used in the HPKE suite id. */
    byte[] getKdfId();
}
