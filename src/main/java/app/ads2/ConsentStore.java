package app.ads2;

/**
 * Takes the ad consent state that a settings update carries (ConsentSettingsListener reads it from
 * the update's JSON): -1 when npa_reset is set, else 1 when npa is set, else 0, with the update's
 * timestamp (0 when it has none).
 */
public interface ConsentStore {
    void updateConsent(int state, long timestamp);
}
