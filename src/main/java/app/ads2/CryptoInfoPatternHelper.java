package app.ads2;

import android.media.MediaCodec;

/**
 * Holds the encryption pattern of a CryptoInfo (API 24 and above).
 */
public final class CryptoInfoPatternHelper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public CryptoInfoPatternHelper(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
