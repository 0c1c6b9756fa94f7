package app.functions;

/**
 * A function object with no arguments.
 */
public interface Func0<R> extends Func {
    R invoke();
}
