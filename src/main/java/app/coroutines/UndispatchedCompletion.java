package app.coroutines;

import app.continuations.ResumeContext;
import app.continuations.Resumable;

/**
 * The completion of a computation started without dispatch. It may take over restoring the
 * thread state that a resume installed: that state is saved here, and clearThreadContext tells
 * the resumer whether it must still restore it itself.
 */
public abstract class UndispatchedCompletion implements Resumable {
    private final ThreadLocal<Object[]> saved = new ThreadLocal<>();

    public final void saveThreadContext(ResumeContext context, Object oldState) {
        saved.set(new Object[]{context, oldState});
    }

    /** Forgets the saved state; true when none was saved, so the caller restores it itself. */
    public final boolean clearThreadContext() {
        boolean none = saved.get() == null;
        saved.remove();
        return none;
    }
}
