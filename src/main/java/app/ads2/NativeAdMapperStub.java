/*
 * Binder dispatcher for the IUnifiedNativeAdMapper interface, where every case casts this to
 * NativeAdMapperAdapter, so the object must be one at run time. Codes 2 to 25 are answered here,
 * all but 12 through an adapter method. Getter codes call the adapter, write the empty exception
 * header and then the value; action codes read their binder arguments from the request parcel
 * first and reply with the header only. Any other code returns false.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.CallbackPayload;

import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

public abstract class NativeAdMapperStub extends BinderStub implements Info {
    public NativeAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final boolean onUnknownTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        switch (i) {
            case 2:
                String zzs = ((NativeAdMapperAdapter) this).zzs();
                // Reply layout for every getter: writeNoException first, then the value, and the
                // calling side reads them in that order.
                parcel2.writeNoException();
                parcel2.writeString(zzs);
                return true;
            case 3:
                // writeList serialises each element, so every element must be a type Parcel can
                // write.
                List list = ((NativeAdMapperAdapter) this).zzv();
                parcel2.writeNoException();
                parcel2.writeList(list);
                return true;
            case 4:
                String zzq = ((NativeAdMapperAdapter) this).zzq();
                parcel2.writeNoException();
                parcel2.writeString(zzq);
                return true;
            case 5:
                CallbackBinder zzl = ((NativeAdMapperAdapter) this).zzl();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, zzl);
                return true;
            case 6:
                String zzr = ((NativeAdMapperAdapter) this).zzr();
                parcel2.writeNoException();
                parcel2.writeString(zzr);
                return true;
            case 7:
                String zzp = ((NativeAdMapperAdapter) this).zzp();
                parcel2.writeNoException();
                parcel2.writeString(zzp);
                return true;
            case 8:
                // The double is written with writeDouble and must be read back with readDouble.
                double zze = ((NativeAdMapperAdapter) this).zze();
                parcel2.writeNoException();
                parcel2.writeDouble(zze);
                return true;
            case 9:
                String str = ((NativeAdMapperAdapter) this).getStore();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 10:
                String zzt = ((NativeAdMapperAdapter) this).zzt();
                parcel2.writeNoException();
                parcel2.writeString(zzt);
                return true;
            case 11:
                zzdq zzj = ((NativeAdMapperAdapter) this).zzj();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, zzj);
                return true;
            case 12:
                parcel2.writeNoException();
                // Code 12 never calls the adapter and always replies with a null interface.
                ParcelUtil.writeInterface(parcel2, null);
                return true;
            case 13:
                // Codes 13 to 15 each return a CallbackPayload, from zzm, zzn and zzo in that
                // order.
                CallbackPayload zzm = ((NativeAdMapperAdapter) this).zzm();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, zzm);
                return true;
            case 14:
                CallbackPayload zzn = ((NativeAdMapperAdapter) this).zzn();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, zzn);
                return true;
            case 15:
                CallbackPayload zzo = ((NativeAdMapperAdapter) this).zzo();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, zzo);
                return true;
            case 16:
                Bundle zzi = ((NativeAdMapperAdapter) this).zzi();
                parcel2.writeNoException();
                ParcelUtil.writeParcelable(parcel2, zzi);
                return true;
            case 17:
                boolean zzB = ((NativeAdMapperAdapter) this).zzB();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // Booleans are encoded as an int, 1 for true and 0 for false.
                parcel2.writeInt(zzB ? 1 : 0);
                return true;
            case 18:
                boolean overrides = ((NativeAdMapperAdapter) this).overridesClickHandling();
                parcel2.writeNoException();
                ClassLoader classLoader2 = ParcelUtil.classLoader;
                parcel2.writeInt(overrides ? 1 : 0);
                return true;
            case 19:
                ((NativeAdMapperAdapter) this).zzx();
                parcel2.writeNoException();
                return true;
            case 20:
                CallbackPayload clickTarget = CallbackPayload.Stub.asInterface(parcel.readStrongBinder());
                ((NativeAdMapperAdapter) this).handleClick(clickTarget);
                parcel2.writeNoException();
                return true;
            case 21:
                // The three binders are read in the order the caller wrote them and map
                // positionally to trackViews' parameters.
                CallbackPayload first = CallbackPayload.Stub.asInterface(parcel.readStrongBinder());
                CallbackPayload second = CallbackPayload.Stub.asInterface(parcel.readStrongBinder());
                CallbackPayload third = CallbackPayload.Stub.asInterface(parcel.readStrongBinder());
                ((NativeAdMapperAdapter) this).trackViews(first, second, third);
                parcel2.writeNoException();
                return true;
            case 22:
                CallbackPayload viewTarget = CallbackPayload.Stub.asInterface(parcel.readStrongBinder());
                ((NativeAdMapperAdapter) this).untrackView(viewTarget);
                parcel2.writeNoException();
                return true;
            case 23:
                // Codes 23 to 25 return floats; 24 maps to zzh and 25 to zzg, so the code order
                // does not follow the method names.
                float zzf = ((NativeAdMapperAdapter) this).zzf();
                parcel2.writeNoException();
                parcel2.writeFloat(zzf);
                return true;
            case 24:
                float zzh = ((NativeAdMapperAdapter) this).zzh();
                parcel2.writeNoException();
                parcel2.writeFloat(zzh);
                return true;
            case 25:
                float zzg = ((NativeAdMapperAdapter) this).zzg();
                parcel2.writeNoException();
                parcel2.writeFloat(zzg);
                return true;
            default:
                // Returning false writes nothing to the reply.
                return false;
        }
    }
}
