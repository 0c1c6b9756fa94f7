/*
 * Binder proxy that reaches a remote object under the IOnMediaContentChangedListener interface
 * descriptor given to RemoteProxy.
 */
package app.ads2;

import android.os.IBinder;

public final class MediaContentChangedProxy extends RemoteProxy {
  public MediaContentChangedProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
  }
}
