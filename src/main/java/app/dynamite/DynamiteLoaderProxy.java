/*
 * Client-side Binder proxy for the IDynamiteLoader interface. Each method fills a parcel from
 * obtainParcel with its arguments in a fixed order, sends it with a method-specific transaction
 * code through transact, and reads a wrapper object from the reply. The parcel carries no field
 * names, so argument order and codes must match what the remote implementation expects.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends app.measurement.RemoteProxy {

    public DynamiteLoaderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sends transaction 8 with the context, name, version and a second wrapper, in that order.
     */
    public final wrapper.CallbackPayload loadModuleV2(app.wrapper.ContextWrapper2 context, String name, int version, app.wrapper.ContextWrapper2 cursorWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        binder.ParcelWriter.writeInterface(data, context);
        data.writeString(name);
        data.writeInt(version);
        binder.ParcelWriter.writeInterface(data, cursorWrapper);
        Parcel reply = transact(data, 8);
        wrapper.CallbackPayload result = MessageFormatter.WrapperReader.readWrapper(reply);
        return result;
    }

    /**
     * queryModule and queryModuleWithVersion send identical arguments and differ only in
     * transaction code, 2 versus 4.
     */
    public final wrapper.CallbackPayload queryModule(app.wrapper.ContextWrapper2 context, String name, int version) throws RemoteException {
        Parcel data = obtainParcel();
        binder.ParcelWriter.writeInterface(data, context);
        data.writeString(name);
        data.writeInt(version);
        Parcel reply = transact(data, 2);
        wrapper.CallbackPayload result = MessageFormatter.WrapperReader.readWrapper(reply);
        return result;
    }

    public final wrapper.CallbackPayload queryModuleWithVersion(app.wrapper.ContextWrapper2 context, String name, int version) throws RemoteException {
        Parcel data = obtainParcel();
        binder.ParcelWriter.writeInterface(data, context);
        data.writeString(name);
        data.writeInt(version);
        Parcel reply = transact(data, 4);
        wrapper.CallbackPayload result = MessageFormatter.WrapperReader.readWrapper(reply);
        return result;
    }

    public final wrapper.CallbackPayload loadModuleWithLong(app.wrapper.ContextWrapper2 context, String name, boolean flag, long l) throws RemoteException {
        Parcel data = obtainParcel();
        binder.ParcelWriter.writeInterface(data, context);
        data.writeString(name);
        // The boolean travels as an int, 1 for true and 0 for false, and the long follows it under
        // transaction 7.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(l);
        Parcel reply = transact(data, 7);
        wrapper.CallbackPayload result = MessageFormatter.WrapperReader.readWrapper(reply);
        return result;
    }
}
