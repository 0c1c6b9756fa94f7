package app.ads2;

/**
 * Runs one consumer on one listener, the unit an ExecutorRegistry hands to each listener's
 * executor. A failing listener is logged and does not stop the others.
 */
public final class Listener2 implements Runnable {
    public final ThrowingConsumer consumer;
    public final Object listener;

    public Listener2(ThrowingConsumer consumer, Object listener) {
        this.consumer = consumer;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            this.consumer.accept(this.listener);
        } catch (Throwable t) {
            AdLog.logError("Event emitter exception.", t);
        }
    }
}
