/*
 * Delivers the stored load error to a callback target chosen by kind: kind 0 hands it to a
 * ResponseHandler, and any other kind reports it through onAdFailedToLoad.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class ClientEventForwarder implements ThrowingConsumer, RemoteCallback2 {
  public final int kind;
  public final zze error;

  public ClientEventForwarder(int kind, zze error) {
    this.kind = kind;
    this.error = error;
  }

  @Override
  public final void accept(Object obj) throws RemoteException {
    switch (this.kind) {
      case 0:
        ((ResponseHandler) obj).handle(this.error);
        break;
      default:
        ((AdListenerCallback) obj).onAdFailedToLoad(this.error);
        break;
    }
  }
}
