package app.ads2;

/**
 * Generic event callback.
 */
@Deprecated
public interface Callback {
    /**
     * Carries no data; implementations learn only that the event happened.
     */
    void onEvent();
}
