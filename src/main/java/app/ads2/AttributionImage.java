package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.CallbackPayload;

/** One attribution image, handed over as a binder; getImage() gives the wrapped Drawable. */
public interface AttributionImage extends IInterface {
    CallbackPayload getImage() throws RemoteException;
}
