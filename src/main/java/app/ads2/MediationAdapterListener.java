/*
 * Relays some adapter callbacks to an optional listener, wrapping the stored adapter in a fresh
 * ContextWrapper2 on each call so the listener learns which adapter fired. Load, failure, pause,
 * resume, close and dismissal events are forwarded, along with progress values and key/value ad
 * events; every other callback is accepted and dropped. Both fields are set once in the
 * constructor and never reassigned.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.mediation.Adapter;

/** Forwards adapter callbacks to a listener, passing the wrapped adapter along. */
public final class MediationAdapterListener extends AdapterListenerBase {
  public final Adapter adapter;
  /**
   * May be null; each forwarding method checks it first, so a null listener turns this object into
   * a pure sink.
   */
  public final RemoteSignalCallbacks listener;

  @Override
  public final void onAdEvent(AdDataProvider s) throws RemoteException {
    if (listener != null) {
      // Copies the provider's key and value into a new AdData instead of passing the provider
      // itself.
      listener.onAdEvent(new app.wrapper.ContextWrapper2<>(adapter), new AdData(s.getKey(), s.getValue()));
    }
  }

  @Override
  public final void onProgress(int i) throws RemoteException {
    if (listener != null) {
      // The progress value is passed through unchanged.
      listener.onProgress(new app.wrapper.ContextWrapper2<>(adapter), i);
    }
  }

  /**
   * This and the other empty overrides discard their events, errors included, so the listener is
   * never told of them.
   */
  @Override
  public final void onStringEvent(String p0, String p1) throws RemoteException {}

  @Override
  public final void onStatus(int i, String p1) throws RemoteException {}

  @Override
  public final void onAdData(AdData signals) throws RemoteException {}

  @Override
  public final void onError(zze error) throws RemoteException {}

  @Override
  public final void onPaused() throws RemoteException {
    if (listener != null) {
      listener.onPaused(new app.wrapper.ContextWrapper2<>(adapter));
    }
  }

  @Override
  public final void onOpened() throws RemoteException {}

  @Override
  public final void onStarted() throws RemoteException {}

  @Override
  public final void onCompleted() throws RemoteException {}

  @Override
  public final void onLoaded() throws RemoteException {
    if (listener != null) {
      listener.onLoaded(new app.wrapper.ContextWrapper2<>(adapter));
    }
  }

  @Override
  public final void onClosed() throws RemoteException {
    if (listener != null) {
      listener.onClosed(new app.wrapper.ContextWrapper2<>(adapter));
    }
  }

  @Override
  public final void onClicked() throws RemoteException {}

  @Override
  public final void onImpression() throws RemoteException {}

  @Override
  public final void onFailed() throws RemoteException {
    if (listener != null) {
      listener.onFailed(new app.wrapper.ContextWrapper2<>(adapter));
    }
  }

  @Override
  public final void onMessage(String message) {}

  @Override
  public final void reportError(zze error) {}

  @Override
  public final void onResumed() throws RemoteException {
    if (listener != null) {
      listener.onResumed(new app.wrapper.ContextWrapper2<>(adapter));
    }
  }

  @Override
  public final void onDismissed() throws RemoteException {
    if (listener != null) {
      listener.onDismissed(new app.wrapper.ContextWrapper2<>(adapter));
    }
  }

  @Override
  public final void onAdInfo(AdInfo3 item, String message) throws RemoteException {}

  @Override
  public final void onCode(int i) throws RemoteException {}

  /**
   * Neither argument is checked; a null adapter is still wrapped and forwarded.
   */
  public MediationAdapterListener(Adapter adapter, RemoteSignalCallbacks listener) {
    this.adapter = adapter;
    this.listener = listener;
  }
}
