package app.jobs;

/**
 * The state of a job that has not completed.
 */
public interface IncompleteState {
}
