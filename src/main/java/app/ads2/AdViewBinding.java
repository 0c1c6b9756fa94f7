package app.ads2;

/**
 * What ties an ad to the view that shows it; release() lets go of the ad once the view is
 * destroyed (TaskRunner4's kind 3).
 */
public interface AdViewBinding {
    void release();
}
