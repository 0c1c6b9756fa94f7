package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The host of one RTB ad load (AdEnvelope.host): the adapter's RTB callback (banner, interstitial,
 * rewarded, native or app open) reports here whether the ad loaded, and the sink passes that on to
 * the load listener the loader set. Each callback shape names the three outcomes its own way -
 * loaded, failed with a code and message, failed with an error parcel - so the sink takes every
 * name. A failure given by message becomes an error parcel with the domain "undefined". An
 * outcome reported before a listener is set is dropped.
 */
public final class AdCallbackSink implements DataReadyListener {
    /** Told the outcome of the load. */
    public interface LoadListener {
        void onAdLoaded();

        void onAdFailedToLoad(zze error);
    }

    private LoadListener listener;

    // The loaders set the listener under these names.
    public final synchronized void setAdapterListener(LoadListener listener) {
        this.listener = listener;
    }

    public final void setSnapshot(LoadListener listener) {
        setAdapterListener(listener);
    }

    public final void onSnapshotReady(LoadListener listener) {
        setAdapterListener(listener);
    }

    public final void onTokenSet(LoadListener listener) {
        setAdapterListener(listener);
    }

    public final void setSummary(LoadListener listener) {
        setAdapterListener(listener);
    }

    private synchronized void loaded() {
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }

    private synchronized void failed(zze error) {
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(error);
        }
    }

    private void failed(int code, String message) {
        failed(new zze(code, message, "undefined", null, null));
    }

    // Loaded.
    @Override
    public final void onDataReady(AdPayload data) {
        loaded();
    }

    public final void onStop() {
        loaded();
    }

    public final void reportOpened() {
        loaded();
    }

    public final void notifyUpdated() {
        loaded();
    }

    public final void zzo() {
        loaded();
    }

    public final void onLoaded() {
        loaded();
    }

    // Failed with a code and a message.
    public final void onError(int code, String message) {
        failed(code, message);
    }

    public final void reportError(int code, String message) {
        failed(code, message);
    }

    public final void notifyFailure(int code, String message) {
        failed(code, message);
    }

    public final void onFailure(int code, String message) {
        failed(code, message);
    }

    // Failed with an error parcel.
    public final void onError(zze error) {
        failed(error);
    }

    public final void onAdEvent(zze error) {
        failed(error);
    }

    public final void reportLoaded(zze error) {
        failed(error);
    }

    public final void notifyError(zze error) {
        failed(error);
    }
}
