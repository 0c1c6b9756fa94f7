package app.ads2;

/**
 * Takes the finished report of one adapter initialization step (the built AdInfoBuilder values).
 */
public interface StatusLogger {
    void log(ConfigValues values);
}
