package app.ads2;

import android.media.MediaCodecInfo;

/** Lists the device's codecs and says which ones fit a MIME type. */
public interface CodecSelector {
    boolean supportsType(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);

    int getCodecCount();

    MediaCodecInfo getCodecInfo(int i);

    boolean isHardwareAccelerated();
}
