package app.ads2;

/**
 * An error raised during playback: its error code and the elapsed-realtime timestamp, in
 * milliseconds, at which it was created.
 */
public class BasePlaybackException extends Exception {
    public final int errorCode;
    public final long timestampMs;

    public BasePlaybackException(String message, Throwable cause, int errorCode, long timestampMs) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestampMs = timestampMs;
    }
}
