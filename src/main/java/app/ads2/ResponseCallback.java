package app.ads2;

import android.os.IInterface;

/** A binder callback that ResponseService and RemoteCallback hand their answers to. */
public interface ResponseCallback extends IInterface {
}
