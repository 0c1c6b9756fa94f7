/*
 * Extension of IInterface that adds no methods of its own.
 */
package app.ads2;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
