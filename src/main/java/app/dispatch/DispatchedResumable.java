package app.dispatch;

import app.continuations.ResumeContext;
import app.continuations.Resumable;

/**
 * A computation handed to a dispatcher: resuming it resumes the delegate, with the delegate's
 * thread element installed (countOrElement records how many elements the context had).
 */
public class DispatchedResumable implements Resumable {
    public final Resumable delegate;
    public Object countOrElement;

    public DispatchedResumable(Resumable delegate) {
        this.delegate = delegate;
        this.countOrElement = delegate.getContext().threadElement() == null ? Integer.valueOf(0) : Integer.valueOf(1);
    }

    @Override
    public ResumeContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object outcome) {
        ResumeContext context = delegate.getContext();
        Object state = ThreadContexts.update(context, countOrElement);
        try {
            delegate.resumeWith(outcome);
        } finally {
            ThreadContexts.restore(context, state);
        }
    }
}
