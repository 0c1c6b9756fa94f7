package app.measurement;

/**
 * Told when the flag values of a ContentProviderCache changed.
 */
public interface ChangeListener {
    void onConfigChanged();
}
