/*
 * Checked exception for a failed AudioTrack write; its message is the fixed prefix joined with the
 * error code.
 */
package app.ads2;

import app.media.StringFormat;

public final class AudioWriteException extends Exception {
    public final int errorCode;
    public final boolean recoverable;
    public final AudioConfig sink;

    /**
     * i is the error code, z marks the failure as recoverable, and audioConfig is kept as sink.
     */
    public AudioWriteException(int i, AudioConfig audioConfig, boolean z) {
        super(StringFormat.join("AudioTrack write failed: ", i));
        this.recoverable = z;
        this.errorCode = i;
        this.sink = audioConfig;
    }
}
