/*
 * Thread-local whose value starts as a boxed 0L the first time each thread reads it.
 */
package app.dynamite;

public final class LongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
