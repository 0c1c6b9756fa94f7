package app.media;

import android.os.Parcel;

import app.ads2.ParcelUtil;
import wrapper.CallbackPayload;

/** Reads a wrapped object (an IObjectWrapper binder) from an incoming transaction. */
public final class WrapperReader {
    private WrapperReader() {
    }

    /**
     * Reads the wrapper's binder from data (null when none was written), then checks that the
     * request parcel holds nothing more.
     */
    public static CallbackPayload readWrapper(Parcel data, Parcel request) {
        CallbackPayload payload = CallbackPayload.Stub.asInterface(data.readStrongBinder());
        ParcelUtil.checkParcelEnd(request);
        return payload;
    }
}
