package api.client;

/**
 * Work bound to one connection state; subclasses supply execute.
 */
public abstract class ConnectionTask {

    /**
     * The connection state this task belongs to.
     */
    public final ClientConnectionManager state;

    /**
     * Constructor of the {@link ConnectionTask} class.
     *
     * @param state the connection state the task belongs to
     */
    public ConnectionTask(ClientConnectionManager state) {
        this.state = state;
    }

    /**
     * Executes the task.
     */
    public abstract void execute();

}
