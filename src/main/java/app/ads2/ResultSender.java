package app.ads2;

/**
 * Sends a built list of entries together with the position it belongs to on to its handler
 * (LifecycleCallbackRunnable type 1 builds the list and posts the pair through here).
 */
public final class ResultSender {

    /** Receives each list of entries with its position. */
    public interface Handler {
        void submit(CommentHeader entries, Position position);
    }

    public final Handler handler;

    public ResultSender(Handler handler) {
        this.handler = handler;
    }
}
