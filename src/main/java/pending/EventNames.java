package pending;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Forgets a pending result of a client once its result is consumed.
 */
public final class EventNames {
    public final api.client.PendingResults2 owner;

    public EventNames(api.client.PendingResults2 owner) {
        this.owner = owner;
    }

    public final void onResultConsumed(BasePendingResult<?> result) {
        owner.pendingResults.remove(result);
    }
}
