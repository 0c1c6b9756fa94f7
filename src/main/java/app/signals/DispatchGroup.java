package app.signals;

/**
 * Counts the signal requests still running: enter() for each request started, leave() when one
 * finishes. The runnable given to notify() runs once the count is back to zero (at once if it
 * already is).
 */
public final class DispatchGroup {
    public int count;
    public Runnable onDone;

    public synchronized void enter() {
        count++;
    }

    public synchronized void leave() {
        count--;
        notifyIfDone();
    }

    public synchronized void notify(Runnable runnable) {
        this.onDone = runnable;
        notifyIfDone();
    }

    private void notifyIfDone() {
        if (count <= 0 && onDone != null) {
            onDone.run();
        }
    }
}
