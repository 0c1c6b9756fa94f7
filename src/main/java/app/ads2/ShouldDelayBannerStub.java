/*
 * Binder stub for a listener that decides whether banner rendering should be delayed. asInterface
 * returns the in-process implementation when one is registered for the descriptor, and otherwise a
 * proxy. onUnknownTransaction handles code 2: it reads a callback binder, asks shouldDelay and
 * replies with the answer as an int.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.CallbackPayload;

public abstract class ShouldDelayBannerStub extends BinderStub implements ShouldDelayBannerListener {
   public static ShouldDelayBannerListener asInterface(IBinder binder) {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
      // queryLocalInterface returns an object only when the binder lives in this process under
      // this descriptor. Otherwise calls go through ShouldDelayBannerProxy.
      if (local instanceof ShouldDelayBannerListener) {
         return (ShouldDelayBannerListener)local;
      } else {
         ShouldDelayBannerProxy proxy = new ShouldDelayBannerProxy(binder);
         return proxy;
      }
   }

   @Override
   public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
      boolean handled;
      if (code == 2) {
         CallbackPayload payload = wrapper.CallbackPayload.Stub.asInterface(data.readStrongBinder());
         ParcelUtil.finishRead(data);
         boolean shouldDelay = this.shouldDelay(payload);
         reply.writeNoException();
         // A boolean travels as an int: 1 for true, 0 for false.
         reply.writeInt(shouldDelay ? 1 : 0);
         handled = true;
      } else {
         // Every other code returns false, which reports the transaction as not handled here.
         handled = false;
      }

      return handled;
   }

   public ShouldDelayBannerStub() {
      super("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
   }
}
