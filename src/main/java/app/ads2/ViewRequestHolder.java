package app.ads2;

/** Holds the ad size parser of a view request; it may be set after the holder is made. */
public final class ViewRequestHolder {
    public AdSizeParser adSizeParser;
}
