package app.ads2;

/** Reported when the ad flags are read before they were initialized. */
public class FlagsAccessError extends Exception {
    public FlagsAccessError() {
        super();
    }
}
