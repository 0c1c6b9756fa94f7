package app.coroutines;

import app.base.AppContext;

/**
 * A task whose outcome is resumed into a computation: takeState() gives the state once, and the
 * exception or result is read from that state.
 */
public abstract class PendingTask {
    /** The task's state: an AppContext.Failure, or the result. */
    public abstract Object takeState();

    /** The exception of a failed state, else null. */
    public Throwable exceptionOf(Object state) {
        return state instanceof AppContext.Failure ? ((AppContext.Failure) state).exception : null;
    }

    /** The result a successful state holds. */
    public Object resultOf(Object state) {
        return state;
    }
}
