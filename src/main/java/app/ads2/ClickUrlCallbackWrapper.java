/*
 * Adapts an UpdateClickUrlCallback to UpdateUrlsCallbackStub. An error message goes to onFailure,
 * and the first Uri of a result list goes to onSuccess.
 */
package app.ads2;

import android.net.Uri;

import com.google.android.gms.ads.query.UpdateClickUrlCallback;

import java.util.List;

public final class ClickUrlCallbackWrapper extends UpdateUrlsCallbackStub {
    public final UpdateClickUrlCallback callback;

    public ClickUrlCallbackWrapper(UpdateClickUrlCallback updateClickUrlCallback) {
        this.callback = updateClickUrlCallback;
    }

    @Override
    public final void onSignal(String errorMessage) {
        this.callback.onFailure(errorMessage);
    }

    @Override
    public final void onSignalsReady(List list) {
        // Only element 0 is used, so an empty list throws IndexOutOfBoundsException and a non-Uri
        // element fails the cast.
        Uri uri = (Uri) list.get(0);
        this.callback.onSuccess(uri);
    }
}
