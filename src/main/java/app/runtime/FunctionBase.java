/*
 * Exposes a function's argument count, which TypeIntrinsics.checkFunction2 compares against 2.
 */
package app.runtime;

public interface FunctionBase<R> {
    int getArity();
}
