package app.ads2;

/**
 * The task EventUrlDispatcher posts on a PingSender's executor. kind tells which sending the task
 * does; kind 1, the one the dispatcher posts, pings url through the sender.
 */
public final class SendTask implements Runnable {
    public final int kind;
    public final String url;
    public final PingSender sender;

    public SendTask(int kind, String url, PingSender sender) {
        this.kind = kind;
        this.url = url;
        this.sender = sender;
    }

    @Override
    public final void run() {
        if (this.kind != 1) {
            throw new IllegalStateException("Unknown send kind " + this.kind);
        }
        this.sender.send(this.url);
    }
}
