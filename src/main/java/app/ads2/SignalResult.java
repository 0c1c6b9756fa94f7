package app.ads2;

/**
 * The app id signal: the app id, the app instance id (errorCode; "TIME_OUT" when its lookup timed
 * out), the Firebase instance id (source), the app id origin, and the timeout reported with a
 * TIME_OUT (null otherwise). All five are null when the measurement library is not supported.
 */
public final class SignalResult {
    public final String appId;
    public final String errorCode;
    public final String source;
    public final String origin;
    public final Long timeout;

    public SignalResult(String appId, String errorCode, String source, String origin, Long timeout) {
        this.appId = appId;
        this.errorCode = errorCode;
        this.source = source;
        this.origin = origin;
        this.timeout = timeout;
    }
}
