/*
 * Binder proxy for a remote listener under the given interface descriptor; shouldDelay returns the
 * remote side's boolean answer.
 */
package app.ads2;

import wrapper.CallbackPayload;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ShouldDelayBannerProxy extends RemoteProxy implements ShouldDelayBannerListener {

   public ShouldDelayBannerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
   }

   @Override
   public final boolean shouldDelay(CallbackPayload payload) throws RemoteException {
      Parcel request = this.obtainRequest();
      ParcelUtil.writeInterface(request, payload);
      // Sends the payload with transaction code 2; any nonzero int in the reply means true, and
      // the reply is recycled before returning.
      Parcel reply = this.transactForReply(request, 2);
      boolean delay;
      if(reply.readInt() != 0) {
         delay = true;
      } else {
         delay = false;
      }

      reply.recycle();
      return delay;
   }
}
