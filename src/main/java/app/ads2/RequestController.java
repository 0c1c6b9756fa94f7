/*
 * Records an ad request's lifecycle while the CUI_MONITORING_V3_ENABLED flag resolves true.
 * onRequested marks the start, onLoaded records success, and onError records the error text and
 * failure. onLoaded and onError then enqueue the request object to the batcher. Open and close
 * events are ignored.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zze;

public final class RequestController implements ErrorListener, LoadStateListener, RequestListener {
  public final RequestBatcher listener;
  public final AdInfoBuilder request;

  public RequestController(Context context, RequestBatcher listener) {
    this.listener = listener;
    request = ListFactory.chooseRenderer(13, context);
  }

  @Override
  public final void onError(zze error) {
    // The flag is resolved again on every event. If it changes mid-request, the request can be
    // enqueued without a start mark.
    if (((Boolean) ConfigFlags.CUI_MONITORING_V3_ENABLED.resolve()).booleanValue()) {
      request.setError(error.zza().toString());
      request.setSuccess(false);
      // The same request instance is enqueued each time, so repeated error or load callbacks
      // enqueue it again.
      listener.enqueue(request);
    }
  }

  @Override
  public final void onOpened() {}

  @Override
  public final void onLoaded() {
    if (((Boolean) ConfigFlags.CUI_MONITORING_V3_ENABLED.resolve()).booleanValue()) {
      request.setSuccess(true);
      listener.enqueue(request);
    }
  }

  @Override
  public final void onClosed() {}

  @Override
  public final void onRequested() {
    if (((Boolean) ConfigFlags.CUI_MONITORING_V3_ENABLED.resolve()).booleanValue()) {
      request.markStart();
    }
  }
}
