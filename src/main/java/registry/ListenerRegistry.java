package registry;

import task.TaskState;

/**
 * Holds a completion listener until its task's state is delivered.
 */
public class ListenerRegistry {

    public interface CompletionListener {
        void onComplete(TaskState state);
    }

    /** One pending delivery of a task's state to its listener. */
    public static final class Dispatch {
        public final CompletionListener listener;

        public Dispatch(CompletionListener listener) {
            this.listener = listener;
        }
    }
}
