/*
 * Action that holds a target and a payload; run casts them to NativeAdRenderer and DataPayload and
 * delivers the payload through the renderer's cacheFactory.
 */
package app.ads2;

import android.os.RemoteException;

public final class ServiceCallback implements ThrowingAction {
    public final Object target;
    public final Object payload;

    public ServiceCallback(CallbackHandler target, AdDelegate payload) {
        this.target = target;

        // getClass throws NullPointerException for a null target, so this constructor rejects
        // null.
        target.getClass();
        this.payload = payload;
    }

    public ServiceCallback(NativeAdRenderer target, DataPayload payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() throws RemoteException {
        ((NativeAdRenderer) target).cacheFactory.deliver(((DataPayload) payload));
    }
}
