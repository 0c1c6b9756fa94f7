/*
 * On finalization, passes the held pending result's case_ field to BasePendingResult.this_, then
 * runs the inherited finalizer.
 */
package api.client;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultReleaser {

    public final BasePendingResult pendingResult;

    public ResultReleaser(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.this_(this.pendingResult.case_);
        super.finalize();
    }
}
