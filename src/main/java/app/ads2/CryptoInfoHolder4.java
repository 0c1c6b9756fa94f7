/*
 * Mutable holder pairing one MediaCodec.CryptoInfo with a key index, mode, subsample count and
 * microsecond timestamp.
 */
package app.ads2;

import android.media.MediaCodec;

public final class CryptoInfoHolder4 {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int keyIndex;
    public int mode;
    public int numSubSamples;
    public long timestampUs;
}
