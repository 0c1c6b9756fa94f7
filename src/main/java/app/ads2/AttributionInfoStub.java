/*
 * Binder stub for the attribution-info interface: a remote transaction with code 2 replies with
 * the text and code 3 with the list. asInterface gives callers either the local object or a proxy
 * over the binder.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class AttributionInfoStub extends BinderStub implements AttributionInfo {

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 2:
                AttributionData attributionData = (AttributionData) this;
                reply.writeNoException();
                reply.writeString(attributionData.text);
                return true;
            case 3:
                ArrayList list = ((AttributionData) this).list;
                reply.writeNoException();
                reply.writeList(list);
                return true;
            // Any other code returns false, reporting the transaction as not handled here.
            default:
                return false;
        }
    }

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    /**
     * A null binder yields null; a binder whose local interface already implements AttributionInfo
     * is returned as is, and any other is wrapped in a new AttributionInfoProxy.
     */
    public static AttributionInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof AttributionInfo) {
            return (AttributionInfo) queryLocalInterface;
        }
        return new AttributionInfoProxy(iBinder);
    }
}
