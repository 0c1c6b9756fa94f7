package app.ads2;

/**
 * The task EventUrlDispatcher posts on a PingSender's executor: it pings url through the sender.
 * The dispatcher passes kind 1, the only kind any caller posts, so the kind picks nothing here.
 */
public final class SendTask implements Runnable {
    public final String url;
    public final PingSender sender;

    public SendTask(int kind, String url, PingSender sender) {
        this.url = url;
        this.sender = sender;
    }

    @Override
    public final void run() {
        this.sender.send(this.url);
    }
}
