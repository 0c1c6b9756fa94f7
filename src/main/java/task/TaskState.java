package task;

/**
 * The state of a finished task; a listener of ListenerRegistry receives it on completion.
 */
public class TaskState {
}
