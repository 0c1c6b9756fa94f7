/*
 * Calls its delegate on the first get and returns the stored result after that, using
 * double-checked locking.
 */
package app.measurement;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class MemoizingSupplier implements Serializable, Provider2 {
    public final Provider2 delegate;
    public transient volatile boolean initialized;
    @CheckForNull
    public transient Object value;

    public MemoizingSupplier(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object computed = this.delegate.get();
                    this.value = computed;
                    // initialized is volatile and is written after value, so a thread that sees
                    // true also sees value. If the delegate throws, initialized stays false and
                    // the next get retries.
                    this.initialized = true;
                    return computed;
                }
            }
        }
        return this.value;
    }

    public String toString() {
        Object description = this.initialized ? "<supplier that returned " + this.value + ">" : this.delegate;
        return "Suppliers.memoize(" + description + ")";
    }
}
