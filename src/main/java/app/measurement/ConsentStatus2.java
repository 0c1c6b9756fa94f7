/*
 * Contract for a single on/off status that can be reset; RolloutFlagConsent implements it by
 * reading a flag.
 */
package app.measurement;

public interface ConsentStatus2 {
    boolean isEnabled();

    void reset();
}
