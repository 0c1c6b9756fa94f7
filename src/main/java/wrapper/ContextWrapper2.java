package wrapper;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps a local object (a Context, an Activity, ...) as a binder, so it can be passed to a remote
 * interface as a CallbackPayload.
 */
public final class ContextWrapper2<T> extends Binder implements CallbackPayload {
    public final T wrapped;

    public ContextWrapper2(T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
