/*
 * Server side of a Binder interface for custom-rendered ads. Codes 1 and 2 reply with primaryValue
 * and secondaryValue. Code 3 unwraps a View from a callback binder and hands it to delegate.zza,
 * and codes 4 and 5 call delegate.zzb and delegate.zzc. Every handled code casts this to
 * CustomRenderedAdImpl, so any concrete subclass must be that type.
 */
package app.ads2;

import wrapper.CallbackPayload;
import app.wrapper.ContextWrapper2;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

public abstract class CustomRenderedAdStub extends BinderStub {
   public CustomRenderedAdStub() {
      super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
   }

   @Override
   public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  if (code != 5) {
                     // Codes outside 1 to 5 return false, which reports the transaction as not
                     // handled here.
                     return false;
                  }

                  ((CustomRenderedAdImpl)this).delegate.zzc();
                  reply.writeNoException();
               } else {
                  ((CustomRenderedAdImpl)this).delegate.zzb();
                  reply.writeNoException();
               }
            } else {
               CallbackPayload payload = CallbackPayload.Stub.asInterface(data.readStrongBinder());
               CustomRenderedAdImpl ad = (CustomRenderedAdImpl)this;
               // When no payload is obtained, the delegate call is skipped, but a success reply is
               // still written.
               if (payload != null) {
                  View view = (View)ContextWrapper2.unwrap(payload);
                  ad.delegate.zza(view);
               }

               reply.writeNoException();
            }
         } else {
            CustomRenderedAdImpl ad = (CustomRenderedAdImpl)this;
            // The no-exception status goes first because the caller reads the status before the
            // string result.
            reply.writeNoException();
            reply.writeString(ad.secondaryValue);
         }
      } else {
         CustomRenderedAdImpl ad = (CustomRenderedAdImpl)this;
         reply.writeNoException();
         reply.writeString(ad.primaryValue);
      }

      return true;
   }
}
