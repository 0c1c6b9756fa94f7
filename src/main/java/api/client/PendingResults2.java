/*
 * Holds the status reported for a lost connection and a weakly keyed set of pending results.
 */
package api.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import pending.EventNames;

public final class PendingResults2 {
    public static final Status connectionLostStatus =
            new Status(8, "The connection to Google Play services was lost");

    /**
     * Weak keys let a result drop out once nothing else references it; the synchronized wrapper
     * guards each single operation.
     */
    public final Set<BasePendingResult<?>> pendingResults =
            Collections.synchronizedSet(
                    Collections.newSetFromMap(new WeakHashMap<BasePendingResult<?>, Boolean>()));

    public final EventNames resultCallbacks = new EventNames(this);
}
