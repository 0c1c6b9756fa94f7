/*
 * Shares one service binding per ServiceKey among many BrokerServiceConnection listeners. For a
 * new key, bind creates a record and starts the binding; for a known key, it adds the listener to
 * the existing record. unbind removes a listener, and once none remain it posts a delayed message
 * that ConnectionHandler uses to release the binding. Record changes here happen under the lock on
 * connections, which ConnectionHandler also takes.
 */
package app.server.auth;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionManager extends HandlerThreadHolder {

    public final stats.Clock scheduler;

    @GuardedBy("connectionStatus")
    public final HashMap connections;

    public final Context context;

    /**
     * Delay of 5000 ms between the last listener leaving and the release message.
     */
    public final long unbindDelayMs;

    public final long maxIdleMs;

    public volatile ConcurrencyUtils.CallbackHandler handler;

    public ConnectionManager(Context context, Looper looper) {
        super();
        connections = new HashMap();

        ConnectionHandler connectionHandler = new ConnectionHandler(this);

        this.context = context.getApplicationContext();
        this.handler = new ConcurrencyUtils.CallbackHandler(looper, connectionHandler);
        this.scheduler = stats.Clock.getInstance();
        this.unbindDelayMs = 5000L;
        this.maxIdleMs = 300000L;
    }

    @Override
    public final boolean bind(ServiceKey serviceKey, BrokerServiceConnection brokerServiceConnection, String name, Executor executor) {
        synchronized (connections) {
            ServiceConnectionRecord serviceBinding = (ServiceConnectionRecord)connections.get(serviceKey);
            if (serviceBinding == null) {
                serviceBinding = new ServiceConnectionRecord(this, serviceKey);
                serviceBinding.listeners.put(brokerServiceConnection, brokerServiceConnection);
                serviceBinding.bind(name, executor);
                connections.put(serviceKey, serviceBinding);
            } else {
                // Cancels a pending release for this key, so rebinding within the unbind delay
                // reuses the live binding.
                handler.removeMessages(0, serviceKey);
                // The same listener may not be registered twice under one key, and the exception
                // leaves the record unchanged.
                if (serviceBinding.listeners.containsKey(brokerServiceConnection))
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(serviceKey.toString()));
                serviceBinding.listeners.put(brokerServiceConnection, brokerServiceConnection);
                // State 2 starts a new bind, state 1 hands the stored component and binder to the
                // new listener at once, and other states do nothing here.
                switch (serviceBinding.connectionState) {
                case 2: // '\002'
                    serviceBinding.bind(name, executor);
                    break;

                case 1: // '\001'
                    brokerServiceConnection.onServiceConnected(serviceBinding.componentName, serviceBinding.binder);
                    break;
                }
            }
            // Returns whether the record is currently bound, not whether this listener was
            // connected.
            return serviceBinding.bound;
        }
    }

    @Override
    public final void unbind(ServiceKey serviceKey, BrokerServiceConnection brokerServiceConnection) {
        synchronized (connections) {
            ServiceConnectionRecord serviceBinding = (ServiceConnectionRecord)connections.get(serviceKey);
            if (serviceBinding != null && serviceBinding.listeners.remove(brokerServiceConnection) != null
                    && serviceBinding.listeners.isEmpty()) {
                // ConnectionHandler's message 0 releases the binding unless a bind() reuses it first.
                handler.sendMessageDelayed(handler.obtainMessage(0, serviceKey), unbindDelayMs);
            }
        }
    }
}
