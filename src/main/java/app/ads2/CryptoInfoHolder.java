/*
 * Mutable holder pairing a MediaCodec.CryptoInfo with plain fields for subsample counts, key, iv,
 * mode and pattern block counts.
 */
package app.ads2;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new android.media.MediaCodec.CryptoInfo();
    // Only created on API level 24 and above.
    public final CryptoInfoPatternHelper bridge =
            ConfigConstants.SDK_INT >= 24
                    ? new CryptoInfoPatternHelper(cryptoInfo)
                    : null;
    /**
     * These fields are separate from cryptoInfo, and nothing here copies them into it.
     */
    public int numSubSamples;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int blocksToEncrypt;
    public int blocksToSkip;
}
