/*
 * Contract for creating a PendingTask from a MarkerInterface key.
 */
package app.ads2;

public interface TaskFactory {
    PendingTask create(MarkerInterface key);
}
