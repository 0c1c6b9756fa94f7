package app.measurement;

import android.os.IInterface;

/**
 * A marker type that declares nothing beyond IInterface.
 */
public interface RemoteService extends IInterface {}
