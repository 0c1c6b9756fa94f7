package api.client;

/**
 * Reports the connection as suspended after a request ran into a dead binder.
 */
public final class RetryConnectionTask extends ConnectionTask {
    public final ConnectingState state2;

    public RetryConnectionTask(ConnectingState state, ClientConnectionManager manager) {
        super(manager);
        state2 = state;
    }

    @Override
    public final void execute() {
        // Passes cause 1, which resets the owner and reports the suspension to the lifecycle
        // registry.
        state2.onConnectionSuspended(1);
    }
}
