/*
 * Holds an AdVideoControls reference whose getter and setter synchronize on the holder, so readers
 * see the last value set.
 */
package app.ads2;

public final class ThreadSafeHolder {
    public AdVideoControls value;

    public ThreadSafeHolder(ValueSource2 valueSource) {
        value = valueSource;
    }

    public final synchronized AdVideoControls getValue() {
        return value;
    }

    public final synchronized void setValue(AdVideoControls value) {
        this.value = value;
    }
}
