package app.ads2;

/** The failure a timed-out step is replaced with; errorCode says which step. */
public final class TimeoutFailureSource extends Exception {
    public final int errorCode;

    public TimeoutFailureSource(int errorCode) {
        super("Timed out, error code " + errorCode);
        this.errorCode = errorCode;
    }
}
