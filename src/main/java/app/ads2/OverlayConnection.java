package app.ads2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * The overlay display service manager's binding (BindServiceTask starts it). Once the service is
 * connected the manager holds it as a client over the service's binder, the binder is watched for
 * death, binding is no longer pending and the requests queued meanwhile run, in order, on the
 * manager's handler thread. When the service goes away the manager holds no service, so the next
 * request binds again.
 */
public final class OverlayConnection implements ServiceConnection {
    public final OverlayDisplayServiceManager manager;

    public OverlayConnection(OverlayDisplayServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, final IBinder binder) {
        manager.helper.log("onServiceConnected(" + name + ")");
        manager.getHandler().post(new Runnable() {
            @Override
            public void run() {
                OverlayDisplayServiceManager manager = OverlayConnection.this.manager;
                // The client speaks the interface the service's binder declares. A binder that is
                // already dead declares none; the requests then fail when they call it.
                String descriptor = null;
                try {
                    descriptor = binder.getInterfaceDescriptor();
                    binder.linkToDeath(manager.listener, 0);
                } catch (RemoteException e) {
                    manager.helper.log("linkToDeath failed");
                }
                manager.service = new RemoteProxy(binder, descriptor);
                manager.bound = false;
                ArrayList pending = manager.pendingRequests;
                for (Object request : pending) {
                    ((Runnable) request).run();
                }
                pending.clear();
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        manager.helper.log("onServiceDisconnected(" + name + ")");
        manager.getHandler().post(new Runnable() {
            @Override
            public void run() {
                OverlayDisplayServiceManager manager = OverlayConnection.this.manager;
                manager.service = null;
                manager.bound = false;
            }
        });
    }
}
