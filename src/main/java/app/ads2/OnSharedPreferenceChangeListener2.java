package app.ads2;

/**
 * A listener kind that SetOrSingleProvider pairs with the inline executor in a one-element set;
 * the wiring only hands it on.
 */
public interface OnSharedPreferenceChangeListener2 {
}
