package app.functions;

/**
 * Any function object. TypeIntrinsics.checkFunction2 reads its arity from the subtypes.
 */
public interface Func {
}
