/*
 * Forwards app open ad calls across a Binder to a remote object with the IAppOpenAd descriptor.
 * Each call obtains a request parcel from RemoteProxy, writes its arguments in order and transacts
 * under a fixed code. The codes are 7 for the content callback, 4 for show, 6 for immersive mode
 * and 5 for the response info. getResponseInfo is the only call here that reads a reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdm;
import com.google.android.gms.ads.internal.client.zzdn;

public final class AppOpenAdProxy extends RemoteProxy implements AdPayload
{
    public AppOpenAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    @Override
    public final void setFullScreenContentCallback(zzdg zzdg) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelUtil.writeStrongInterface(request, zzdg);
        transactAndRead(request, 7);
    }

    @Override
    public final void show(final wrapper.CallbackPayload wrapper, final AdListenerCallback zzd) throws RemoteException {
        final Parcel request = this.obtainRequest();
        ParcelUtil.writeStrongInterface(request, wrapper);
        ParcelUtil.writeStrongInterface(request, zzd);
        this.transactAndRead(request, 4);
    }

    @Override
    public final void setImmersiveMode(final boolean b) throws RemoteException {
        final Parcel request = this.obtainRequest();
        final ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
        // The boolean goes over as an int, 1 for true and 0 for false, and the receiving side must
        // read it in that form.
        request.writeInt((int)(b ? 1 : 0));
        this.transactAndRead(request, 6);
    }

    @Override
    public final zzdn getResponseInfo() throws RemoteException {
        final Parcel transactForReply = this.transactForReply(this.obtainRequest(), 5);
        final zzdn zzb = zzdm.zzb(transactForReply.readStrongBinder());
        // The reply parcel is recycled once its binder has been read, so it must not be used after
        // this point.
        transactForReply.recycle();
        return zzb;
    }
}
