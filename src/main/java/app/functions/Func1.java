package app.functions;

/**
 * A function object with one argument.
 */
public interface Func1<P, R> extends Func {
    R invoke(P p);
}
