package app.options;

/**
 * The options a resource is loaded or transcoded with; none are set.
 */
public final class LoadOptions {
    public LoadOptions() {
    }
}
