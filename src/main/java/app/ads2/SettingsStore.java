package app.ads2;

/**
 * The settings a PreferenceRegistry is built with; the registry only keeps it, nothing in the
 * first commit reads from it.
 */
public interface SettingsStore {
}
