/*
 * Forwards the stored payload to the callback object it is given, and the type fixed at
 * construction selects which callback interface that object is treated as.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.client.zze;

public final class ResultDispatcher implements ThrowingConsumer, RemoteCallback2 {
    // Selects which callback type receives the payload.
    public final int type;
    public final zze payload;

    public ResultDispatcher(int type, zze payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) throws RemoteException {
        int type = this.type;
        zze payload = this.payload;
        switch (type) {
            case 0:
                ((zzbk) obj).zzb(payload);
                return;
            // Any type other than 0 casts the argument to RemoteAdCallback, and an object of
            // another kind throws ClassCastException.
            default:
                ((RemoteAdCallback) obj).onAdResponse(payload);
                return;
        }
    }
}
