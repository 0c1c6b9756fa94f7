package app.ads2;

/** Descriptive details of a media entry; EMPTY holds none. */
public final class MediaDetails {
    public static final MediaDetails EMPTY = new MediaDetails();

    private MediaDetails() {
    }
}
