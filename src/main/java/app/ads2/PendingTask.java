package app.ads2;

/** A task that a TaskFactory has created for a key and that has not run yet. */
public interface PendingTask {
}
