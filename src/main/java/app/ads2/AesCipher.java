/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, using one Cipher
 * shared by the whole process. The encrypted form is the 16-byte IV followed by the ciphertext,
 * encoded as Base64 without line breaks. decrypt expects exactly the layout that encrypt produces.
 * Every checked crypto failure is rethrown as SafeException.
 */
package app.ads2;

import android.util.Base64;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
  /**
   * A Cipher carries state, so this single instance is used only while holding cipherLock.
   */
  public static Cipher cipher;

  public static final Object cipherLock = new Object();
  /**
   * Guards only the lazy creation in getCipher. Use of the cipher is guarded by cipherLock.
   */
  public static final Object cipherInstanceLock = new Object();

  
  public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
    synchronized (cipherInstanceLock) {
      if (cipher == null) {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      }
      return cipher;
    }
  }
  /**
   * The key must be 16, 24 or 32 bytes, or Cipher.init throws InvalidKeyException, which is
   * wrapped in SafeException.
   */
  public static String encrypt(byte[] key, byte[] message) throws SafeException {
    try {
      Key aesKey = new SecretKeySpec(key, "AES");

      byte[] encryptedMessage;
      byte[] initializationVector;

      // init, doFinal and getIV must run in one block. Otherwise another thread could re-init the
      // shared cipher and this call would get another call's IV.
      synchronized (cipherLock) {
        // Because no IV is passed, the cipher creates one itself, and getIV then reads it back.
        getCipher().init(Cipher.ENCRYPT_MODE, aesKey, (SecureRandom) null);
        encryptedMessage = getCipher().doFinal(message);
        initializationVector = getCipher().getIV();
      }

      // For example, a 20-byte message gives 32 bytes of padded ciphertext, so the buffer holds 16
      // + 32 = 48 bytes.
      ByteBuffer encryptedContainer =
          ByteBuffer.allocate(initializationVector.length + encryptedMessage.length);
      encryptedContainer.put(initializationVector).put(encryptedMessage);
      ((Buffer) encryptedContainer).flip();
      byte[] encryptedContainerArray = new byte[encryptedContainer.remaining()];
      encryptedContainer.get(encryptedContainerArray);
      return Base64.encodeToString(encryptedContainerArray, Base64.NO_WRAP);
    } catch (NoSuchAlgorithmException
        | InvalidKeyException
        | IllegalBlockSizeException
        | NoSuchPaddingException
        | BadPaddingException e) {
      throw new SafeException(e);
    }
  }

  public static byte[] decrypt(String string, byte[] key) throws SafeException {
    try {
      byte[] encryptedContainerArray = Base64Decoder.decodeBase64(string, false);


      // 128 bits divided by 8 gives the 16-byte AES block size, which is also the IV length.
      int initializationVectorLength = 128 / Byte.SIZE;
      // The decoded data must hold more than the IV alone. Data of 16 bytes or fewer is rejected
      // before any cipher work.
      if (encryptedContainerArray.length <= initializationVectorLength) {
        throw new SafeException();
      }
      ByteBuffer encryptedContainer = ByteBuffer.allocate(encryptedContainerArray.length);
      encryptedContainer.put(encryptedContainerArray);
      ((Buffer) encryptedContainer).flip();

      byte[] initializationVector = new byte[initializationVectorLength];
      // Whatever follows the IV is ciphertext. For example, 48 decoded bytes split into 16 bytes
      // of IV and 32 bytes of ciphertext.
      byte[] encryptedMessage =
          new byte[encryptedContainer.remaining() - initializationVector.length];
      encryptedContainer.get(initializationVector);
      encryptedContainer.get(encryptedMessage);

      Key aesKey = new SecretKeySpec(key, "AES");

      synchronized (cipherLock) {
        getCipher().init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(initializationVector));
        return getCipher().doFinal(encryptedMessage);
      }
    } catch (NoSuchAlgorithmException
        | InvalidKeyException
        | IllegalBlockSizeException
        | NoSuchPaddingException
        | BadPaddingException
        | InvalidAlgorithmParameterException
        | IllegalArgumentException e) {
      throw new SafeException(e);
    }
  }

}
