package app.ads2;

import android.os.IInterface;

/**
 * Marker interface for remote binder interfaces.
 */
public interface RemoteInterface extends IInterface {}
