/*
 * Declares the queries that list the device's media codecs by index and test what features each
 * codec has.
 */
package app.ads2;

import android.media.MediaCodecInfo;

/**
 * Lists the device's media codecs and their features.
 */
public interface CodecInfoSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isCodecListAvailable();

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    /**
     * Unlike isFeatureRequired, this check also takes the codec's MIME type.
     */
    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
