/*
 * Implements several callback interfaces, and mode chooses how payload is read. In accept, mode
 * picks the listener call and its argument. fetch reads payload as a ClockSource2, and
 * createDecoder reads it as a byte array.
 */
package app.ads2;

import android.os.Binder;

import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

public final class SwitchDispatcher implements DataSourceFactory, ThrowingConsumer, RequestFetcher, RemoteCallback2, Consumer {

    public final int mode;
    public final Object payload;

    public SwitchDispatcher(Object payload, int flag) {
        mode = flag;
        this.payload = payload;
    }

    @Override
    public final ListenableFuture fetch(final AdRequestParcel request) {
        // Binder.getCallingUid returns the caller's uid during an incoming binder transaction, and
        // this process's own uid otherwise.
        return ((SignalRequestHandler)((ClockSource2) payload).signalProvider.get()).fetch(request, Binder.getCallingUid());
    }
    
    @Override
    public final void accept(Object l) {
        try {
            switch(mode) {
                
                // Mode 2 passes the payload string to onNavigate, mode 4 passes the zzs to zze,
                // and mode 5 sends only the error's zza code to onError.
                case 2:
                    String str = (String) payload;
                    ((OverlayListener) l).onNavigate(str);
                    return;
                case 4:
                    zzs zzs = (zzs) payload;
                    ((zzdg) l).zze(zzs);
                    return;
                case 5:
                    zze zze = (zze) payload;
                    ((RemoteAdCallback) l).onError(zze.zza);
                    return;
                // Every other mode reads payload as a PendingRequest and passes its unwrapped
                // value to onLoadingChanged.
                default:
                    PendingRequest dl = (PendingRequest) payload;
                    ((PlayerEventListener) l).onLoadingChanged(ConfigConstants2.unwrap(dl));
                    return;
            }
        } catch (Throwable th) {
            // Throwables from the listeners leave unchanged, checked ones included, even though
            // accept declares none.
            throw sneakyThrow(th);
        }
    }
    
    @Override
    public final DataSource2 createDecoder() {
        final byte[] output = (byte[]) payload;
        final ByteArrayDataSource result = new ByteArrayDataSource(output);
        return result;
    }
    
    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The unchecked cast to T lets any throwable escape; the RuntimeException return type lets
        // the caller write throw.
        throw (T) th;
    }
}
