/*
 * Receives H5 ad events over Binder and forwards each event string to the wrapped
 * OnH5AdsEventListener.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;

public final class H5AdsEventStub extends BinderStub implements H5AdsEventListener {
    public final OnH5AdsEventListener listener;
    
    public H5AdsEventStub(OnH5AdsEventListener listener) {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
        this.listener = listener;
    }
    
    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) {
        boolean result = true;
        // Code 1 reads the event string, calls ParcelUtil.skipHeader on the data, forwards the
        // event and writes an empty success reply; any other code returns false.
        if (code == 1) {
            String event = data.readString();
            ParcelUtil.skipHeader(data);
            sendEvent(event);
            reply.writeNoException();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void sendEvent(String event) {
        listener.onH5AdsEvent(event);
    }
}
