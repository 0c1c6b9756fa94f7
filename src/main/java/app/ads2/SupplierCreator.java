package app.ads2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Holds the pending requests and the created entries of a supplier, with the executor its
 * cleanup runs on. Its state is read and changed under its own lock; threads waiting on it are
 * woken by notifyChanged.
 */
public class SupplierCreator {
    /** The executor the creator's cleanup (CleanupTask) runs on. */
    public final Executor executor;
    /** Requests not yet served. */
    public final List<Object> pending = new ArrayList<>();
    /** The entries created so far, by key. */
    public final Map<String, Object> entries = new HashMap<>();
    /** How many times the state changed since creation; 0 after a reset. */
    private int changeCount;

    public SupplierCreator(Executor executor) {
        this.executor = executor;
    }

    /** Puts the state back to its initial value. Callers hold the creator's lock. */
    public synchronized void resetState() {
        this.changeCount = 0;
    }

    /** Records a change and wakes every thread waiting on the creator. */
    public synchronized void notifyChanged() {
        this.changeCount++;
        notifyAll();
    }
}
