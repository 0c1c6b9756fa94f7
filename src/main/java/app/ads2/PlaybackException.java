/*
 * Playback error that carries an error code, track details, a media period token and a recoverable
 * flag. The convenience constructors build the message from the code and track data and stamp the
 * error with SystemClock.elapsedRealtime(). The full constructor runs the argument checks and
 * stores the fields. withMediaPeriodId makes a copy that keeps the message and timestamp but swaps
 * in a new media period.
 */
package app.ads2;

import app.text.TextJoiner;

import android.os.SystemClock;
import android.text.TextUtils;

public final class PlaybackException extends BasePlaybackException {
    public static final int ERROR_NONE = 0;
    public final String format;
    public final int formatSupport;
    public final Token mediaPeriodId;
    public final boolean isRecoverable;
    public final int supportCode;
    public final AudioConfig trackFormat;
    public final int type;

    public PlaybackException(int errorCode, Throwable cause, int type) {
        // Defaults are no track type, index -1, no format, support code 4 (shown as "YES" in the
        // message) and not recoverable.
        this(errorCode, cause, type, null, -1, null, 4, false);
    }

    public PlaybackException(int errorCode, Throwable cause, int type, String trackType, int trackIndex, AudioConfig trackFormat, int trackFormatSupport, boolean isRecoverable) {
        // The message is built here from the track data, the timestamp is the current elapsed
        // realtime, and the media period starts as null.
        this(errorMessage(errorCode, trackType, trackIndex, trackFormat, trackFormatSupport), cause, type, errorCode, trackType, trackIndex, trackFormat, trackFormatSupport, null, SystemClock.elapsedRealtime(), isRecoverable);
    }

    public PlaybackException(String message, Throwable cause, int type, int errorCode, String trackType, int trackIndex, AudioConfig trackFormat, int trackFormatSupport, MediaPeriodToken mediaPeriodId, long timestamp, boolean isRecoverable) {
        super(message, cause, type, timestamp);
        boolean z;
        // z becomes false only for a recoverable exception whose errorCode is not 1. A
        // non-recoverable exception passes this check with any code.
        if (isRecoverable) {
            // Only errors of kind 1 may be recoverable
            if (errorCode != 1) {
                z = false;
            } else {
                errorCode = 1;
                z = true;
            }
        } else {
            z = true;
        }
        AdUtils2.checkArgument(z);
        // A null cause also produces a false value for checkArgument.
        z = cause != null;
        AdUtils2.checkArgument(z);
        // The type field stores errorCode. format, formatSupport and supportCode store trackType,
        // trackIndex and trackFormatSupport. withMediaPeriodId passes these fields back through
        // the constructor in that same mapping.
        this.type = errorCode;
        this.format = trackType;
        this.formatSupport = trackIndex;
        this.trackFormat = trackFormat;
        this.supportCode = trackFormatSupport;
        this.mediaPeriodId = mediaPeriodId;
        this.isRecoverable = isRecoverable;
    }

    /**
     * Code 0 gives "Source error", code 1 gives a track-specific message, and any other code gives
     * "Unexpected runtime error". For example, code 1 with trackType "audio" and index 2 starts
     * with "audio error, index=2, format=" followed by the format's string value.
     */
    private static String errorMessage(int errorCode, String trackType, int trackIndex, AudioConfig trackFormat, int trackFormatSupport) {
        String message;
        if (errorCode != 0) {
            if (errorCode != 1) {
                message = "Unexpected runtime error";
            } else {
                String formatText = String.valueOf(trackFormat);
                int sdkVersion = ConfigConstants.SDK_VERSION;
                String supportText;
                // Support values 0 to 4 map to names. Any other value throws
                // IllegalStateException, so a code-1 error with an out-of-range support value
                // fails while the message is being built.
                switch (trackFormatSupport) {
                    case 0:
                        supportText = "NO";
                        break;
                    case 1:
                        supportText = "NO_UNSUPPORTED_TYPE";
                        break;
                    case 2:
                        supportText = "NO_UNSUPPORTED_DRM";
                        break;
                    case 3:
                        supportText = "NO_EXCEEDS_CAPABILITIES";
                        break;
                    case 4:
                        supportText = "YES";
                        break;
                    default:
                        throw new IllegalStateException();
                }
                message = TextJoiner.appendAndBuild(new StringBuilder().append(trackType).append(" error, index=")
                        .append(trackIndex).append(", format=").append(formatText), ", format_supported=", supportText);
            }
        } else {
            message = "Source error";
        }
        return !TextUtils.isEmpty(null) ? message.concat(": null") : message;
    }

    /**
     * This goes through the full constructor, so the message is not rebuilt and the original
     * timestamp is kept. The base errorCode is passed as type and the stored type is passed back
     * as errorCode.
     */
    public final PlaybackException withMediaPeriodId(MediaPeriodToken mediaPeriodId) {
        String message = getMessage();
        int sdkVersion = ConfigConstants.SDK_VERSION;
        return new PlaybackException(message, getCause(), this.errorCode, this.type, this.format, this.formatSupport, this.trackFormat, this.supportCode, mediaPeriodId, this.timestampMs, this.isRecoverable);
    }
}
