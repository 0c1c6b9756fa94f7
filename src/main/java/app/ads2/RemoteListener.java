package app.ads2;

import android.os.IInterface;

/** A binder interface that AbstractTask serves. */
public interface RemoteListener extends IInterface {
}
