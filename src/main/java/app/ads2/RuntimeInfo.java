package app.ads2;

/**
 * Static int marker that the stream-info parser reads; nothing assigns it, so every read sees 0.
 * The read only makes sure this class is initialised.
 */
public final class RuntimeInfo {
    public static int version;

    private RuntimeInfo() {
    }
}
