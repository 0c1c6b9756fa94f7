/*
 * Sets up RC4 state from a key: the 256-byte permutation is filled, shuffled by the key, and both
 * stream indices are reset.
 */
package app.ads2;

public final class Rc4Cipher {
    public final byte[] state = new byte[256];
    public int x;
    public int y;

    public Rc4Cipher(byte[] keyBytes) {
        int i;
        for (i = 0; i < 256; i++) {
            this.state[i] = (byte) i;
        }
        // Key scheduling: permute the state using the key bytes.
        i = 0;
        for (int i2 = 0; i2 < 256; i2++) {
            byte[] bArr = this.state;
            byte b = bArr[i2];
            // Bytes are signed, so the sum may be negative; masking with 255 keeps the index in 0
            // to 255. The key is reused cyclically, and an empty key makes the modulo throw
            // ArithmeticException.
            i = ((i + b) + keyBytes[i2 % keyBytes.length]) & 255;
            bArr[i2] = bArr[i];
            bArr[i] = b;
        }
        this.x = 0;
        this.y = 0;
    }
}
