package app.ads2;

/** Told when an ad request is sent. */
public interface RequestListener {
    void onRequested();
}
