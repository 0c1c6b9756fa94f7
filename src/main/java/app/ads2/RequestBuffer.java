/*
 * Holds a task factory and a flag loader, along with a ByteStore built with argument 0 and a
 * mutable buffer size that starts at 1,048,576, which is 2^20.
 */
package app.ads2;

public final class RequestBuffer {

    public final TaskFactory taskFactory;
    public final FlagLoader loader;
    public final ByteStore store;
    public int bufferSize;

    public RequestBuffer(TaskFactory taskFactory, FlagLoader loader) {
        ByteStore buffer = new ByteStore(0);
        this.taskFactory = taskFactory;
        this.loader = loader;
        this.store = buffer;
        this.bufferSize = 1048576;
    }

}
