/*
 * A single-operation contract that produces a byte array from an input array and a second array,
 * and may throw GeneralSecurityException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface ByteCipher {

  byte[] process(byte[] data, byte[] signature) throws GeneralSecurityException;
}
