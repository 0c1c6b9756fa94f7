package app.ads2;

/**
 * Callers pass a CallbackArg to apply; the deprecated describe must still be implemented.
 */
public interface Callback2 {

    void apply(CallbackArg arg);

    @Deprecated
    String describe(CallbackArg arg);
}
