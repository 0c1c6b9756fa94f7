/*
 * Forwards each ad event to the FullScreenContentCallback in the callback field under the
 * library's full-screen method names. It does nothing while that field is null. Each method copies
 * the field to a local first, so a reassignment between the null check and the call can't cause a
 * null dereference.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.client.zze;

public final class FullScreenCallbackForwarder extends CallbackBase {

    /**
     * Callers may set or replace this at any time; null silences all events.
     */
    public FullScreenContentCallback callback;

    @Override
    public final void onAdClicked() {
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShow(zze error) {
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            // Passes the result of error.zza() rather than the error itself.
            callback.onAdFailedToShowFullScreenContent(error.zza());
        }
    }

    @Override
    public final void onAdImpression() {
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdShowed() {
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
