/*
 * Holds a platform MediaCodec.CryptoInfo together with mutable IV and per-subsample byte counts.
 * The CryptoInfo exists only on SDK 16 and up, and the CryptoInfoHolder2 wrapper only on 24 and
 * up, which means the wrapper always gets a non-null CryptoInfo; on older versions these fields
 * stay null.
 */
package app.ads2;

import android.media.MediaCodec;

public final class CryptoInfoHolder3 {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] iv;
    public final CryptoInfoHolder2 cryptoInfoWrapper;
    public CryptoInfoHolder3() {
        MediaCodec.CryptoInfo info;
        if (ConfigConstants.sdkVersion >= 16) {
            info = new MediaCodec.CryptoInfo();
            cryptoInfo = info;
        } else {
            cryptoInfo = null;
        }
        CryptoInfoHolder2 wrapper;
        if (ConfigConstants.sdkVersion >= 24) {
            wrapper = new CryptoInfoHolder2(cryptoInfo);
            cryptoInfoWrapper = wrapper;
        } else {
            cryptoInfoWrapper = null;
        }
    }
}
