package MTD;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.RemoteException;

/** A client for a bound service: the service's binder and the component it came from. */
public final class ConnectionClient {
    public final Service service;
    public final ComponentName componentName;

    public ConnectionClient(IBinder binder, ComponentName componentName) {
        this.service = new Service(binder);
        this.componentName = componentName;
    }

    /** The bound service's side of the connection. */
    public static final class Service {
        public final IBinder binder;

        public Service(IBinder binder) {
            this.binder = binder;
        }

        /** Checks that the service's process is still alive; throws RemoteException if not. */
        public void ping() throws RemoteException {
            if (binder == null || !binder.pingBinder()) {
                throw new RemoteException("service binder is dead");
            }
        }
    }
}
