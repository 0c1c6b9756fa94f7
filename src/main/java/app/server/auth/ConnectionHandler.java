/*
 * Handles the delayed messages that ConnectionManager posts for service bindings, and both handled
 * codes run under the lock on its connections map. Message 0 releases a binding whose listeners
 * are all gone: it unbinds if the binding is still bound and then drops the record. Message 1 acts
 * on a record in state 3 by reporting a disconnect with its stored component name or a fallback
 * name. Any other code returns false.
 */
package app.server.auth;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

public final class ConnectionHandler implements Handler.Callback {

    public final ConnectionManager connectionManager;

    public ConnectionHandler(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
        case 0:
            synchronized (connectionManager.connections) {
                ServiceKey serviceSource = (ServiceKey)message.obj;
                ServiceConnectionRecord serviceBinding = (ServiceConnectionRecord)connectionManager.connections.get(serviceSource);
                // Repeats the empty-listener test, so a record that gained a listener after the
                // release was scheduled is left in place.
                if (serviceBinding != null && serviceBinding.listeners.isEmpty()) {
                    if (serviceBinding.bound) {
                        // Cancels any pending message 1 for this key before the binding goes away.
                        serviceBinding.connectionConfig.handler.removeMessages(1, serviceBinding.serviceSource);
                        ConnectionManager connectionManager = serviceBinding.connectionConfig;
                        connectionManager.scheduler.unbindService(connectionManager.context, serviceBinding);
                        serviceBinding.bound = false;
                        // Marks the record unbound; bind() starts a new bind for records in state
                        // 2.
                        serviceBinding.connectionState = 2;
                    }
                    connectionManager.connections.remove(serviceSource);
                }
            }
            break;

        case 1: // '\001'
            synchronized (connectionManager.connections) {
                ServiceKey serviceSource = (ServiceKey)message.obj;
                ServiceConnectionRecord serviceBinding1 = (ServiceConnectionRecord)connectionManager.connections.get(serviceSource);
                if (serviceBinding1 != null && serviceBinding1.connectionState == 3) {
                    String.valueOf(serviceSource);
                    new Exception();
                    ComponentName componentName = serviceBinding1.componentName;
                    if (componentName == null) {
                        serviceSource.getClass();
                        componentName = null;
                    }
                    if (componentName == null) {
                        String s = serviceSource.packageName;
                        Preconditions.checkNotNull(s);
                        // Without a stored name, a ComponentName built from the key's package and
                        // "unknown" is reported, and a null package fails the check above.
                        componentName = new ComponentName(s, "unknown");
                    }
                    serviceBinding1.onServiceDisconnected(componentName);
                }
            }
            break;

        default:
            return false;
        }
        return true;
    }
}
