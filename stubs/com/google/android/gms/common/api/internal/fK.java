// Stand-in for Google Play services' BaseImplementation.ApiMethodImpl under its minified name internal.fK: a pending result for one API call, failed with catch_.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import api.result.Result;

public abstract class fK<R extends Result, A> extends BasePendingResult<R> {
    protected fK() {
        super();
    }

    protected fK(GoogleApiClient client) {
        super(client);
    }

    /** Runs the call on the connected client (run). */
    public abstract void break_() throws android.os.RemoteException;

    /** Sets a failed result (setFailedResult); the status must not be a success. */
    public final void catch_(Status status) {
        if (status.isSuccess()) {
            throw new IllegalArgumentException("Failed result must not be success");
        }
        setResult(createFailedResult(status));
    }
}
