/*
 * Adapts signal results to an UpdateImpressionUrlsCallback. The string passed to onSignal goes to
 * onFailure, and the list passed to onSignalsReady goes to onSuccess unchanged.
 */
package app.ads2;

import com.google.android.gms.ads.query.UpdateImpressionUrlsCallback;

import java.util.List;

public final class ImpressionUrlsCallbackAdapter extends UpdateUrlsCallbackStub {
  public final UpdateImpressionUrlsCallback callback;

  public ImpressionUrlsCallbackAdapter(UpdateImpressionUrlsCallback callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final void onSignal(String error) {
    callback.onFailure(error);
  }

  @Override
  public final void onSignalsReady(List list) {
    callback.onSuccess(list);
  }
}
