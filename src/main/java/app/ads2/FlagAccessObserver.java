package app.ads2;

/**
 * Told when a flag is read while no flag source is registered.
 */
public interface FlagAccessObserver {
    void onMissingSource();
}
