/*
 * Loads the platform codec list lazily on first use and caches it, then serves its count and its
 * entries; capability feature queries are handed to the platform capabilities object.
 */
package app.ads2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoProvider implements CodecInfoSource {
    public final int listKind;
    public MediaCodecInfo[] codecInfos;

    public CodecInfoProvider(boolean z, boolean z2) {
        // Either flag selects MediaCodecList.ALL_CODECS (1); both false select REGULAR_CODECS (0).
        this.listKind = (z || z2) ? 1 : 0;
    }

    @Override
    public final int getCodecCount() {
        if (this.codecInfos == null) {
            // The first call to either accessor builds and caches the array, and later calls reuse
            // it.
            this.codecInfos = new MediaCodecList(this.listKind).getCodecInfos();
        }
        return this.codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.listKind).getCodecInfos();
        }
        // An index outside 0 to count-1 throws ArrayIndexOutOfBoundsException.
        return this.codecInfos[i];
    }

    @Override
    public final boolean isCodecListAvailable() {
        return true;
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override
    public final boolean isFeatureSupported(
            String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only the first name is passed to the platform check.
        return codecCapabilities.isFeatureSupported(str);
    }
}
