package app.provider;

/**
 * Provided values; a Callback is told when one becomes available.
 */
public interface Providers {

    /** Told when the provided value is available. */
    interface Callback {
        void onAvailable(Object provided);
    }
}
