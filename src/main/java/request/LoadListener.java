package request;

/**
 * Told when a SCAR ad has loaded.
 */
public interface LoadListener {
    void onAdLoaded();
}
