package app.ads2;

/** Told when an ad is loaded, opened and closed. */
public interface LoadStateListener {
    void onOpened();

    void onLoaded();

    void onClosed();
}
