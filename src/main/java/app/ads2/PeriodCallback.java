package app.ads2;

/**
 * Receives the preparation and load requests of a legacy-player MediaPeriod2 it prepared.
 */
public interface PeriodCallback {
}
