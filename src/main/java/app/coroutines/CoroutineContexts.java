package app.coroutines;

import app.continuations.ResumeContext;
import app.continuations.Resumable;

/**
 * Helpers for resuming computations in their contexts.
 */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /**
     * When the completion is undispatched, it keeps the thread state to restore and is returned;
     * otherwise null.
     */
    public static UndispatchedCompletion updateCompletion(Resumable completion, ResumeContext context, Object oldState) {
        if (!(completion instanceof UndispatchedCompletion)) {
            return null;
        }
        UndispatchedCompletion undispatched = (UndispatchedCompletion) completion;
        undispatched.saveThreadContext(context, oldState);
        return undispatched;
    }
}
