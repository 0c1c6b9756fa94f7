package app.ads2;

/**
 * Callers pass a CallbackArg (the type argument T) to apply; the deprecated describe must still be implemented.
 */
public interface Callback2<T> {

    void apply(T arg);

    @Deprecated
    String describe(T arg);
}
