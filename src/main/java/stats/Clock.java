package stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Binds and unbinds services for the client library (one shared instance). A bind with an
 * executor uses the API 29 overload that delivers the callbacks on that executor.
 */
public final class Clock {
    private static final Object LOCK = new Object();
    private static volatile Clock instance;

    private Clock() {
    }

    public static Clock getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new Clock();
                }
            }
        }
        return instance;
    }

    /**
     * Binds to the service the intent names. An intent without a component or package is not
     * bound, and false is returned. The name only labels the binding.
     */
    public boolean bindService(Context context, String name, Intent intent, ServiceConnection connection,
            int flags, Executor executor) {
        if (intent.getComponent() == null && intent.getPackage() == null) {
            return false;
        }
        if (executor != null && Build.VERSION.SDK_INT >= 29) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    /** Unbinds; a connection that is not bound throws IllegalArgumentException as Context does. */
    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
