/*
 * Client-side Binder proxy for a remote attribution-info interface. Each getter obtains a request
 * parcel and runs a transaction by code: 2 for the text string and 3 for the image list. It then
 * reads the result from the reply and recycles the reply before returning.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AttributionInfoProxy extends RemoteProxy implements AttributionInfo {
   public AttributionInfoProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
   }

   @Override
   public final String getText() throws RemoteException {
      Parcel request = this.obtainRequest();
      Parcel reply = this.transactForReply(request, 2);
      String text = reply.readString();
      reply.recycle();
      return text;
   }

   @Override
   public final ArrayList getImages() throws RemoteException {
      Parcel request = this.obtainRequest();
      Parcel reply = this.transactForReply(request, 3);
      // Reads the list with ParcelUtil.classLoader, which is used to resolve the classes of
      // parcelled elements.
      ArrayList list = reply.readArrayList(ParcelUtil.classLoader);
      reply.recycle();
      return list;
   }
}
