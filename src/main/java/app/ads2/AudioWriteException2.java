/*
 * Checked exception whose message carries the failing AudioTrack write result code.
 */
package app.ads2;

import app.media.TextUtil;

public final class AudioWriteException2 extends Exception {
    public AudioWriteException2(int result) {
        super(TextUtil.concat("AudioTrack write failed: ", result));
    }
}
