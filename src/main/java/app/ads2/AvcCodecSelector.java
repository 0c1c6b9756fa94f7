/*
 * CodecSelector that accepts only the "video/avc" MIME type, lists codecs through MediaCodecList's
 * static index methods, and reports no hardware acceleration.
 */
package app.ads2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class AvcCodecSelector implements CodecSelector {
    @Override // app.ads2.CodecSelector
    public final boolean supportsType(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "video/avc".equals(str);
    }

    @Override // app.ads2.CodecSelector
    public final int getCodecCount() {
        // Valid indices for getCodecInfo run from 0 to this count minus 1.
        return MediaCodecList.getCodecCount();
    }

    @Override // app.ads2.CodecSelector
    public final MediaCodecInfo getCodecInfo(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override // app.ads2.CodecSelector
    public final boolean isHardwareAccelerated() {
        return false;
    }
}
