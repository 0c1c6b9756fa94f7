package app.ads2;

/**
 * Names the ad unit a request's signals are collected for: a load hands one to the request
 * builder (withSecond), and a signal collector skips the signal when the name is null or empty.
 */
public final class SignalConfig {
    /** The ad unit id. */
    public final String name;

    public SignalConfig(String name) {
        this.name = name;
    }
}
