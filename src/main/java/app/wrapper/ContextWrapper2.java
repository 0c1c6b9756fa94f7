package app.wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps any object (a Context, an Activity, a View, a value) so it can be handed to a binder
 * interface. Within the process the object comes back unchanged through {@link #unwrap}.
 */
public final class ContextWrapper2<T> extends Binder implements wrapper.CallbackPayload {
    /** Interface token the wrapper answers to. */
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final T wrapped;

    public ContextWrapper2(T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Gives back the wrapped object. A null wrapper gives null; a binder that is not a wrapper of
     * this process cannot be unwrapped.
     */
    @SuppressWarnings("unchecked")
    public static <V> V unwrap(Object wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof ContextWrapper2) {
            return (V) ((ContextWrapper2) wrapper).wrapped;
        }
        if (wrapper instanceof IInterface) {
            IBinder binder = ((IInterface) wrapper).asBinder();
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ContextWrapper2) {
                return (V) ((ContextWrapper2) local).wrapped;
            }
        }
        throw new IllegalArgumentException("Could not unwrap: " + wrapper.getClass().getName());
    }
}
