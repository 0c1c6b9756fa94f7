/*
 * Immutable value pairing a status with the wait in milliseconds before the next request.
 * Equality, hashing and toString route the status through StatusCodes and MediationHelper rather
 * than using the raw int.
 */
package transport;

import mediation.utils.MediationHelper;

import text.StringHelper;

import util.StatusCodes;

/** AutoValue variant of {@link BackendResponseBase}. */
public final class BackendResponse extends BackendResponseBase {
    public final int status;

    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // A status of 0 is treated as missing and rejected with a NullPointerException reading
        // "Null status".
        if(status == 0) {
            throw new NullPointerException("Null status");
        }
        else {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if(other == this) {
            return equal;
        }

        if(!(other instanceof BackendResponseBase)) {
            return false;
        }

        BackendResponseBase that = (BackendResponseBase) other;
        // Two responses are equal when StatusCodes.same accepts both statuses and the waits match
        // exactly.
        if(StatusCodes.same(this.status, that.getStatus()) && this.nextRequestWaitMillis == that.getNextRequestWaitMillis()) {
            return equal;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int hash = (StatusCodes.hash(this.status) ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the long into an int by xoring its high and low halves. For example, a wait of
        // 2^32+1 gives 1^1 = 0.
        return hash ^ (int) (waitMillis ^ waitMillis >>> 32);
    }

    @Override
    public String toString() {
        // The status is shown by its MediationHelper.errorCodeName rather than as a number.
        return StringHelper.appendTail(new StringBuilder("BackendResponse{status=").append(MediationHelper.errorCodeName(this.status))
                .append(", nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
