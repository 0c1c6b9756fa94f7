/*
 * Arity guard for casts to two-argument functions: null passes, and any other value whose derived
 * arity is not 2 raises ClassCastException with a trimmed trace.
 */
package app.runtime;

import app.functions.Func;
import app.functions.Func0;
import app.functions.Func1;

/**
 * Check used when a function object is cast to a two-argument function type.
 */
public final class TypeIntrinsics {

    public static void checkFunction2(Func function) {
        // Arity comes from getArity when available, else 0 for Func0, 1 for Func1, and otherwise
        // it is taken as 2. A Lambda built with arity 1 therefore fails.
        if (function != null &&
            !((function instanceof FunctionBase
                ? ((FunctionBase) function).getArity()
                : (function instanceof Func0) ? 0 :
                (function instanceof Func1) ? 1 : 2
            ) == 2)
        ) {
            String className = function.getClass().getName();
            String text = (className + " cannot be cast to kotlin.jvm.functions.Function2");
            ClassCastException exception = new ClassCastException(text);
            Intrinsics.sanitizeStackTrace(TypeIntrinsics.class.getName(), exception);
            throw exception;
        }
    }
}
