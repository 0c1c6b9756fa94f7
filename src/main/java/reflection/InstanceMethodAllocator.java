/*
 * Creates objects by invoking a stored reflective method on a stored instance, passing the
 * requested class as the only argument after EvalResult.assertInstantiable has checked it. The
 * result is cast to T unchecked, and exceptions from invoke reach the caller.
 */
package reflection;

import java.lang.reflect.Method;

public final class InstanceMethodAllocator extends EvalResult {
    public final Object instance;
    public final Method method;

    @Override
    public final <T> T newInstance(Class<T> clazz) throws Exception {
        EvalResult.assertInstantiable(clazz);
        Object[] checkedCast = {clazz};
        return (T) this.method.invoke(this.instance, checkedCast);
    }

    public InstanceMethodAllocator(Method method, Object instance) {
        this.method = method;
        this.instance = instance;
    }
}
