package app.ads2;

/** Receives each new layout snapshot of the ad view. */
public interface PayloadListener {
    void onSnapshot(LayoutSnapshot snapshot);
}
