package app.ads2;

/**
 * Hears how a signal collection ends when it cannot finish; TaskRunner4's kind 7 fails it with
 * code 3 when the collection times out, under the listener's own monitor.
 */
public interface SignalsListener {
    void fail(int errorCode, String message);
}
