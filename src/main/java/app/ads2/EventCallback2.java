package app.ads2;

/** Told when an ad event is to be broadcast, and when the ad failed. */
public interface EventCallback2 {
    void notifyEvent();

    void onAdFailed();
}
