package app.ads2;

/**
 * The failure a signal chain starts from and that each signal step may recover from; errorCode
 * tells why no signals are there yet.
 */
public final class SignalBundle extends Exception {
    public final int errorCode;

    public SignalBundle(int errorCode) {
        super("No signals, error code " + errorCode);
        this.errorCode = errorCode;
    }
}
