/*
 * Creates objects by invoking a stored static method with a null receiver, passing the requested
 * class and Object.class as arguments after EvalResult.assertInstantiable has checked the class.
 */
package reflection;

import java.lang.reflect.Method;

public final class StaticMethodAllocator extends EvalResult {
    public final Method method;

    @Override
    public final <T> T newInstance(Class<T> clazz) throws Exception {
        EvalResult.assertInstantiable(clazz);
        Object[] checkedCast = {clazz, Object.class};
        return (T) this.method.invoke(null, checkedCast);
    }

    public StaticMethodAllocator(Method method) {
        this.method = method;
    }
}
