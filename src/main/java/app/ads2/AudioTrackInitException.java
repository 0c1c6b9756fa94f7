/*
 * Reports a failed AudioTrack setup, keeping the error code, the audio config and whether the
 * failure is recoverable, with a message that lists the sample rate, channel config and buffer
 * size.
 */
package app.ads2;

import app.media.StringUtil;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final AudioConfig config;
    public final boolean recoverable;

    public AudioTrackInitException(int errorCode, int sampleRate, int channelConfig, int bufferSize, AudioConfig config, boolean recoverable, RuntimeException cause) {
        // After the StringUtil prefix, channelConfig and bufferSize follow, then ")", and "
        // (recoverable)" only when recoverable is true.
        super(StringUtil.builderOf("AudioTrack init failed ", errorCode, " Config(", sampleRate, ", ")
                .append(channelConfig).append(", ").append(bufferSize).append(")")
                .append(true != recoverable ? "" : " (recoverable)").toString(), cause);
        // The sample rate, channel config and buffer size appear only in the message; only the
        // error code, config and recoverable flag are kept as fields.
        this.errorCode = errorCode;
        this.recoverable = recoverable;
        this.config = config;
    }
}
