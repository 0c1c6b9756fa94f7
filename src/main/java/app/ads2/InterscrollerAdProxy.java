/*
 * Client proxy for a remote interscroller ad. Each method sends a request with no added arguments
 * under its own transaction code and reads the answer from the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InterscrollerAdProxy extends RemoteProxy implements InterscrollerAdCallback {
    public InterscrollerAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override // app.ads2.InterscrollerAdCallback
    public final wrapper.CallbackPayload getInterscrollerAd() throws RemoteException {
        return app.dynamite.MessageFormatter.WrapperReader.readWrapper(transactForReply(obtainRequest(), 1));
    }

    @Override // app.ads2.InterscrollerAdCallback
    public final boolean isLoaded() throws RemoteException {
        Parcel request = obtainRequest();
        Parcel reply = transactForReply(request, 2);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // The remote side sends the boolean as an int, and any nonzero value means loaded.
        boolean loaded = reply.readInt() != 0;
        // The reply parcel is recycled only after its value has been read.
        reply.recycle();
        return loaded;
    }
}
