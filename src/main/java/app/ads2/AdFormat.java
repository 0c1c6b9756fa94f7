package app.ads2;

/** The kind of ad a loader is built for. */
public enum AdFormat {
    AppOpen,
    Rewarded
}
