package app.measurement;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the binder of the measurement service into a {@link RemoteService}.
 */
public final class RemoteServiceStub {
    private RemoteServiceStub() {
    }

    /**
     * Null gives null. A service living in this process is used directly; any other binder is
     * reached through a {@link RemoteServiceProxy}.
     */
    public static RemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(RemoteServiceProxy.DESCRIPTOR);
        if (local instanceof RemoteService) {
            return (RemoteService) local;
        }
        return new RemoteServiceProxy(binder);
    }
}
