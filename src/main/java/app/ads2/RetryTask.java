/*
 * Runnable that posts message 1010, carrying a freshly obtained handle, to the player message
 * queue. The queue is reached through the owning task's listener, which must be a ServiceHolder or
 * the cast throws.
 */
package app.ads2;

public final class RetryTask implements Runnable {
    public final ErrorTask owner;

    @Override
    public final void run() {
        ErrorTask task = this.owner;
        task.getClass();
        int value = ConstantsAlias.value;
        MessageQueue queue = ((ServiceHolder) task.listener).player.messageQueue;
        CacheKey5 handle = queue.obtainHandle();
        queue.send(handle, 1010, new EventPayload(handle));
    }

    public RetryTask(ErrorTask task, long j) {
        this.owner = task;
    }
}
