package app.ads2;

/**
 * A task bound to one input; the keyset registry files its parsers under that input.
 */
public abstract class BaseSignalTask {
    public final TaskInput input;

    public BaseSignalTask(TaskInput input) {
        this.input = input;
    }
}
