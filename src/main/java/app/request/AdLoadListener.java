package app.request;

/**
 * Told when a SCAR ad has loaded.
 */
public interface AdLoadListener {
    void onAdLoaded();
}
