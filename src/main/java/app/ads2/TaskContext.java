package app.ads2;

/**
 * Shared state of a task chain. The view tracker builds it around its SerialExecutor and its
 * background tasks keep the last view-hierarchy json sent (cachedJson) here; clearing it makes the
 * next hierarchy go out even when unchanged. A request graph builds it from a source value, a
 * kind and the task the graph runs (runnable).
 */
public final class TaskContext {
    public final Object serialExecutor;
    public Object cachedJson;

    public final Object value;
    public final int kind;
    public final Object runnable;

    public TaskContext(SerialExecutor serialExecutor) {
        this.serialExecutor = serialExecutor;
        this.value = null;
        this.kind = 0;
        this.runnable = null;
    }

    public TaskContext(Object value, int kind, Object runnable) {
        this.serialExecutor = null;
        this.value = value;
        this.kind = kind;
        this.runnable = runnable;
    }
}
