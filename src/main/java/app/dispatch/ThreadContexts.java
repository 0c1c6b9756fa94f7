package app.dispatch;

import app.continuations.ResumeContext;

/**
 * Installs a context's thread element on the current thread while a computation resumes, and
 * puts the previous state back afterwards.
 */
public final class ThreadContexts {
    /** The state update returns when the context has no thread element. */
    public static final Object NO_ELEMENTS = new Object() {
        @Override
        public String toString() {
            return "NO_THREAD_ELEMENTS";
        }
    };

    private ThreadContexts() {
    }

    /** A value a context sets on the resuming thread. */
    public interface Element {
        /** Sets the value for the context; returns the thread's previous value. */
        Object updateThreadContext(ResumeContext context);

        void restoreThreadContext(ResumeContext context, Object oldState);
    }

    private static final class Saved {
        final Element element;
        final Object oldState;

        Saved(Element element, Object oldState) {
            this.element = element;
            this.oldState = oldState;
        }
    }

    /**
     * Installs the context's element; countOrElement is the element count recorded when the
     * computation was dispatched (0 means none). Returns what restore needs.
     */
    public static Object update(ResumeContext context, Object countOrElement) {
        Element element = context.threadElement();
        if (element == null || Integer.valueOf(0).equals(countOrElement)) {
            return NO_ELEMENTS;
        }
        return new Saved(element, element.updateThreadContext(context));
    }

    public static void restore(ResumeContext context, Object state) {
        if (state == NO_ELEMENTS || !(state instanceof Saved)) {
            return;
        }
        Saved saved = (Saved) state;
        saved.element.restoreThreadContext(context, saved.oldState);
    }
}
