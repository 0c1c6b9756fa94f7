/*
 * Receives the checksum list from PackageManager, picks the first entry of type 8, hex-encodes its
 * bytes and passes the string to a SettableValue. A null list, a list with no match, or any thrown
 * error delivers null instead.
 */
package app.ads2;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumHexCallback implements PackageManager.OnChecksumsReadyListener {
    public final SettableValue callback;

    // Hex-encodes the first whole-file SHA-256 checksum (type 8).
    @Override
    public final void onChecksumsReady(List info) {
        SettableValue callback = this.callback;
        if (info == null) {
            callback.set(null);
            return;
        }
        try {
            int size = info.size();
            for (int index = 0; index < size; index++) {
                ApkChecksum apkChecksum = (ApkChecksum) info.get(index);
                if (apkChecksum.getType() == 8) {
                    byte[] value = apkChecksum.getValue();
                    char[] digits = HexAlphabet.DIGITS;
                    // Each byte becomes two characters, so a 32-byte digest yields a 64-character
                    // string.
                    char[] hexChars = new char[value.length + value.length];
                    for (int byteIndex = 0; byteIndex < value.length; byteIndex++) {
                        int b = value[byteIndex] & 255;
                        // Output position is twice the byte position, so byte 3 fills characters 6
                        // and 7.
                        int charIndex = byteIndex + byteIndex;
                        char[] digitTable = HexAlphabet.DIGITS;
                        // High nibble comes first: a byte of 0xA7 gives b = 167, then table index
                        // 10 followed by index 7.
                        hexChars[charIndex] = digitTable[b >>> 4];
                        hexChars[charIndex + 1] = digitTable[b & 15];
                    }
                    callback.set(new String(hexChars));
                    return;
                }
            }
            callback.set(null);
        } catch (Throwable t) {
            // Any failure, such as a ClassCastException from a non-ApkChecksum element, is
            // reported as null rather than propagated.
            callback.set(null);
        }
    }

    public ChecksumHexCallback(SettableValue callback) {
        this.callback = callback;
    }
}
