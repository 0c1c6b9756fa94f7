package app.continuations;

/**
 * A suspended computation that can be resumed with an outcome: a result, or an
 * AppContext.Failure.
 */
public interface Resumable {
    ResumeContext getContext();

    void resumeWith(Object outcome);
}
