/*
 * Abstract base holding int-keyed state objects, int-keyed boolean flags and an owner reference.
 */
package app.ads2;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public abstract class ViewStateStore {

    public final SparseArray stateMap = new SparseArray();
    public final SparseBooleanArray checkedMap = new SparseBooleanArray();
    public StateOwner owner;
}
