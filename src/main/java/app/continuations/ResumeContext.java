package app.continuations;

/**
 * The context a suspended computation resumes in. Elements that must be installed on the
 * resuming thread are found through threadElement().
 */
public interface ResumeContext {
    /** The element installed on the thread while resuming, or null when there is none. */
    default app.dispatch.ThreadContexts.Element threadElement() {
        return null;
    }
}
