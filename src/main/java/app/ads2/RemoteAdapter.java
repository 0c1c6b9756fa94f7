package app.ads2;

import android.os.IInterface;

/** A binder interface that BaseAdapter serves. */
public interface RemoteAdapter extends IInterface {
}
