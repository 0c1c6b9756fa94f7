package app.dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import wrapper.CallbackPayload;

/**
 * Reads the replies of the dynamite loader.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static final class WrapperReader {
        private WrapperReader() {
        }

        /**
         * Reads the wrapped object that the reply carries (null when it carries none) and recycles
         * the reply. A local wrapper is returned as it is; a remote one through a proxy.
         */
        public static CallbackPayload readWrapper(Parcel reply) {
            IBinder binder = reply.readStrongBinder();
            reply.recycle();
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(CallbackPayload.DESCRIPTOR);
            if (local instanceof CallbackPayload) {
                return (CallbackPayload) local;
            }
            return new RemoteWrapper(binder);
        }
    }

    /**
     * A wrapped object that lives in another process.
     */
    static final class RemoteWrapper implements CallbackPayload {
        final IBinder remote;

        RemoteWrapper(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
