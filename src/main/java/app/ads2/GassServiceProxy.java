/*
 * Binder proxy tagged with the IGassService interface descriptor.
 */
package app.ads2;

import android.os.IBinder;

public final class GassServiceProxy extends RemoteProxy {
    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }
}
