package app.measurement;

/**
 * Reports whether a feature is switched on.
 */
public interface EnabledSource {
    boolean isEnabled();
}
