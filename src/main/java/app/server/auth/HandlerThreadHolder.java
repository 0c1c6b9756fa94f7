package app.server.auth;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Supervises the bindings of client library connections to their services. One instance per
 * process, made on first use and tied to the main looper.
 */
public abstract class HandlerThreadHolder {
    private static final Object LOCK = new Object();
    private static HandlerThreadHolder instance;

    public HandlerThreadHolder() {
    }

    private static android.os.HandlerThread handlerThread;

    /** The thread the client library's handlers run on, started on first use. */
    public static android.os.HandlerThread getInstance() {
        synchronized (LOCK) {
            if (handlerThread == null) {
                handlerThread = new android.os.HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
            }
            return handlerThread;
        }
    }

    public static HandlerThreadHolder getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ConnectionManager(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }

    /**
     * Binds the connection to the service the key names, sharing one binding per key. Returns
     * whether the service is bound.
     */
    public abstract boolean bind(ServiceKey serviceKey, BrokerServiceConnection connection, String name,
            Executor executor);

    /** Drops the connection from the key's binding; a binding left with none is released later. */
    public abstract void unbind(ServiceKey serviceKey, BrokerServiceConnection connection);
}
