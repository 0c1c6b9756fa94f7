package app.ads2;

/**
 * One name that the decompiled code gives to several small one-method callbacks. Each implementor
 * overrides the one method its own callers use; the others keep these defaults, which refuse the
 * call because that implementor does not take part in it.
 */
public interface Listener4<T> {
    /** Loads the flag store from the context the implementor holds (FlagLoader). */
    default Object loadFlags() {
        throw new UnsupportedOperationException(getClass().getName() + " does not load flags");
    }

    /** Builds the object the implementor stands for (ContextBoundFactory). */
    default Object get() {
        throw new UnsupportedOperationException(getClass().getName() + " builds nothing");
    }
    /** The value the implementor holds (BitFlags). */
    default Object getValue() {
        throw new UnsupportedOperationException(getClass().getName() + " holds no value");
    }

    /** Fetches the advertising id info for the context the implementor holds (AdIdSupplier). */
    default Object getAdId() {
        throw new UnsupportedOperationException(getClass().getName() + " fetches no advertising id");
    }
}
