package api.client;

/**
 * Work of a connecting client run on an executor: it runs under the client's lock, is skipped
 * when the thread was interrupted, and a RuntimeException is rethrown on the client's handler
 * thread (message 2).
 */
public abstract class GuardedTask implements Runnable {
    public final ClientConnectingState state;

    public GuardedTask(ClientConnectingState state) {
        this.state = state;
    }

    public abstract void performAction();

    @Override
    public void run() {
        state.lock.lock();
        try {
            if (Thread.interrupted()) {
                return;
            }
            performAction();
        } catch (RuntimeException e) {
            ClientHandler handler = state.owner.handler;
            handler.sendMessage(handler.obtainMessage(2, e));
        } finally {
            state.lock.unlock();
        }
    }
}
