package worktasks;

/**
 * The default runner for delayed work of androidx.work.fK (the work configuration); it holds no
 * state.
 */
public class TaskRunner {}
