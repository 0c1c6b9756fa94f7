/*
 * Pairs a MediaCodec.CryptoInfo with an encryption pattern created with 0 encrypted and 0 skipped
 * blocks, for API level N and above.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.N)
public final class CryptoInfoHolder2
{
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;
    
    public CryptoInfoHolder2(final MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
