package app.ads2;

/**
 * Told when a GMSG asks the ad web view to close its overlay, before anything is closed.
 */
public interface CloseListener {
    void onClose();
}
