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
}
