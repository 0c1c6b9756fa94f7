package wrapper;

import android.os.IBinder;
import android.os.IInterface;

/**
 * An object wrapped for passing through a binder (interface descriptor
 * "com.google.android.gms.dynamic.IObjectWrapper"); the local side is app.wrapper.ContextWrapper2.
 */
public interface CallbackPayload extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** Turns a binder read from a parcel back into a CallbackPayload. */
    final class Stub {
        private Stub() {
        }

        /**
         * A null binder gives null; a wrapper of this process is returned as it is; any other
         * binder is seen through a proxy that only carries the binder.
         */
        public static CallbackPayload asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof CallbackPayload) {
                return (CallbackPayload) local;
            }
            return new Proxy(binder);
        }
    }

    /** The remote side of a wrapper: it holds the binder and nothing else. */
    final class Proxy implements CallbackPayload {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
