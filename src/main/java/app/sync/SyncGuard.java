package app.sync;

/**
 * Runs sections under a guard; a Section is the code run and returns its result.
 */
public interface SyncGuard {

    /** Code run under the guard. */
    interface Section {
        Object execute();
    }
}
