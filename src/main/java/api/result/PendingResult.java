/*
 * Abstract result holder bound to a Result type, declaring only a nested one-method interface.
 */
package api.result;

import api.result.Result;

public abstract class PendingResult<R extends Result> {

    public interface fK {
        void do__2();
    }
}
