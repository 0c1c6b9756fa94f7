package app.ads2;

/** Gives the ad content a native media content belongs to. */
public interface AdContentSource {
    Object getContent();
}
