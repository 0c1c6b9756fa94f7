/*
 * Fills a MediaFormat: codec-specific data buffers keyed csd-0, csd-1 and so on from a list of
 * byte arrays, and integer keys that are skipped when the value is -1.
 */
package app.ads2;

import android.media.MediaFormat;

import app.media.TextUtil;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaFormatUtil {
    public static void setCsdBuffers(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(TextUtil.concat("csd-", i), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    public static void setOptionalInteger(MediaFormat mediaFormat, String str, int i) {
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }
}
