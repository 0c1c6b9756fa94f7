package app.ads2;

/**
 * Receives the preparation and load requests of a legacy-player MediaPeriod2 it prepared.
 */
public interface PeriodCallback {
    /** The period finished preparing; its track groups can be read. */
    void onPrepared(MediaPeriod2 period);

    /** The source wants continueLoading to be called on it again. */
    void onContinueLoadingRequested(LoadingSource source);
}
