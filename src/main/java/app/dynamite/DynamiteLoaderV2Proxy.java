/*
 * Binder proxy for the IDynamiteLoaderV2 interface. Both methods write the context, string, int
 * and a second wrapper into a fresh parcel in that order, transact, and read back a wrapper. They
 * differ only in transaction code: 3 for loadModule and 2 for queryModuleV2.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends app.measurement.RemoteProxy {

    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final wrapper.CallbackPayload loadModule(
            app.wrapper.ContextWrapper2 context,
            String paramString,
            int paramInt,
            app.wrapper.ContextWrapper2 cursorWrapper) throws RemoteException {

        // The remote side reads fields by position, so reordering these writes breaks the call.
        Parcel parcel = obtainParcel();
        binder.ParcelWriter.writeInterface(parcel, context);
        parcel.writeString(paramString);
        parcel.writeInt(paramInt);
        binder.ParcelWriter.writeInterface(parcel, cursorWrapper);
        // The reply parcel replaces the request in the same variable, so the read below parses
        // what the remote side sent.
        parcel = transact(parcel, 3);
        wrapper.CallbackPayload result = MessageFormatter.WrapperReader.readWrapper(parcel);
        return result;
    }

    public final wrapper.CallbackPayload queryModuleV2(
            app.wrapper.ContextWrapper2 context,
            String paramString,
            int paramInt,
            app.wrapper.ContextWrapper2 cursorWrapper) throws RemoteException {

        Parcel parcel = obtainParcel();
        binder.ParcelWriter.writeInterface(parcel, context);
        parcel.writeString(paramString);
        parcel.writeInt(paramInt);
        binder.ParcelWriter.writeInterface(parcel, cursorWrapper);
        parcel = transact(parcel, 2);
        wrapper.CallbackPayload result = MessageFormatter.WrapperReader.readWrapper(parcel);
        return result;
    }
}
