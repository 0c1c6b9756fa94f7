package app.base;

import android.os.IBinder;

/**
 * Creates the delegate behind a remote creator class: className names the creator implementation
 * that the ads module loads, and createDelegate turns its binder into the interface callers use.
 */
public abstract class DelegateCreatorBase {
    public final String className;

    public DelegateCreatorBase(String className) {
        this.className = className;
    }

    public abstract Object createDelegate(IBinder binder);
}
