package app.remote;

import android.os.IBinder;

/**
 * Turns the binder of a remote creator class, named by its class name, into the interface its
 * callers use.
 */
public abstract class BinderInterfaceFactory {
    /** The fully qualified name of the creator class on the remote side. */
    public final String className;

    public BinderInterfaceFactory(String className) {
        this.className = className;
    }

    /** The interface for binder: a local one when the binder holds it, otherwise a proxy. */
    public abstract Object asInterface(IBinder binder);
}
