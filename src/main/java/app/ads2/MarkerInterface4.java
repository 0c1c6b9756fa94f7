/*
 * Binder interface that declares no methods beyond those of IInterface.
 */
package app.ads2;

import android.os.IInterface;

public interface MarkerInterface4 extends IInterface {}
