/*
 * Holds five counters (timestamp, state, offset, limit, elapsed), each paired with its own lock
 * object, and all starting at zero. Every getter and setter reads or writes its value inside a
 * synchronized block. Some of them are also synchronized methods, so they take the instance
 * monitor first and the inner lock second. getState and setState take only stateLock. Only
 * timestamp and state have setters.
 */
package app.ads2;

public final class CounterState {
    public long timestamp = 0;
    public int state = 0;
    public long offset = 0;
    public long limit = 0;
    public long elapsed = 0;
    public final Object timestampLock = new Object();
    public final Object stateLock = new Object();
    public final Object limitLock = new Object();
    public final Object offsetLock = new Object();
    public final Object elapsedLock = new Object();

    public final int getState() {
        synchronized (this.stateLock) {
            return this.state;
        }
    }

    public final synchronized long getLimit() {
        synchronized (this.offsetLock) {
            return this.limit;
        }
    }

    public final synchronized long getElapsed() {
        synchronized (this.elapsedLock) {
            return this.elapsed;
        }
    }

    public final synchronized long getTimestamp() {
        synchronized (this.timestampLock) {
            return this.timestamp;
        }
    }

    public final synchronized void setTimestamp(long timestamp) {
        synchronized (this.timestampLock) {
            this.timestamp = timestamp;
        }
    }

    public final void setState(int state) {
        synchronized (this.stateLock) {
            this.state = state;
        }
    }
}
