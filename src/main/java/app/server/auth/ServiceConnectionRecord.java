/*
 * Tracks one bound service for a ConnectionManager and passes its bind callbacks on to every
 * ServiceConnection stored in listeners. bind sets connectionState to 3 and asks the manager's
 * scheduler to bind. If binding succeeds, it posts a delayed message 1 keyed by serviceSource.
 * Both the connect and disconnect callbacks run under the manager's connections lock: each stores
 * the binder and component, notifies every listener, and then sets the state to 1 or 2.
 */
package app.server.auth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceConnectionRecord implements ServiceConnection, BindingListener {

    public final HashMap listeners;
    public final ConnectionManager connectionConfig;
    public final ServiceKey serviceSource;
    public int connectionState;
    public ComponentName componentName;
    public IBinder binder;
    public boolean bound;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        synchronized (this.connectionConfig.connections) {
            // Removing message 1 for this serviceSource cancels the delayed message that bind
            // posted, because the service has now answered.
            this.connectionConfig.handler.removeMessages(1, this.serviceSource);
            this.binder = binder;
            this.componentName = componentName;
            Iterator iterator = this.listeners.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection) iterator.next()).onServiceConnected(componentName, binder);
            }
            // The state changes only after all listeners have run, so a listener that reads
            // connectionState during the callback still sees the earlier value.
            this.connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.connectionConfig.connections) {
            this.connectionConfig.handler.removeMessages(1, this.serviceSource);
            this.binder = null;
            this.componentName = componentName;
            Iterator iterator = this.listeners.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection) iterator.next()).onServiceDisconnected(componentName);
            }
            this.connectionState = 2;
        }
    }

    public ServiceConnectionRecord(ConnectionManager connectionConfig, ServiceKey serviceSource) {
        this.connectionConfig = connectionConfig;
        this.serviceSource = serviceSource;
        this.listeners = new HashMap();
        // A new record starts at state 2, the same value that a failed bind or a disconnect leaves
        // behind.
        this.connectionState = 2;
    }

    public final void bind(String action, Executor executor) {
        // State 3 is set before binding starts, so it already holds while bindService runs.
        this.connectionState = 3;

        // Unsafe intent launches are permitted while binding on API 31 and above.
        StrictMode.VmPolicy savedPolicy = StrictMode.getVmPolicy();
        // The policy change applies only to this call: the saved policy is restored in the finally
        // block even if binding throws.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(
                    new StrictMode.VmPolicy.Builder(savedPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            this.bound = this.connectionConfig.scheduler
                    .bindService(
                            this.connectionConfig.context,
                            action,
                            this.serviceSource.intentFor(this.connectionConfig.context),
                            this,
                            this.serviceSource.bindFlags,
                            executor);
            // The delay is the manager's maxIdleMs. If no callback removes message 1 before then,
            // the manager's handler receives it with serviceSource as obj.
            if (this.bound) {
                Message message = this.connectionConfig
                        .handler.obtainMessage(1, this.serviceSource);
                this.connectionConfig.handler
                        .sendMessageDelayed(message, this.connectionConfig.maxIdleMs);
            } else {
                // A failed bind returns the record to state 2 and still calls unbindService with
                // this record. An IllegalArgumentException from that call is ignored.
                this.connectionState = 2;
                try {
                    this.connectionConfig
                            .scheduler.unbindService(this.connectionConfig.context, this);
                } catch (IllegalArgumentException illegalArgumentException) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(savedPolicy);
        }
    }
}
