package reflection;

import java.lang.reflect.Modifier;

/**
 * Allocates an instance of a class without calling any of its constructors, for classes that
 * have no no-argument constructor.
 */
public abstract class EvalResult {
    public abstract <T> T newInstance(Class<T> clazz) throws Exception;

    /** Interfaces and abstract classes cannot be allocated. */
    public static void assertInstantiable(Class<?> clazz) {
        int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.getName());
        }
    }

    /**
     * The allocator this runtime supports: sun.misc.Unsafe.allocateInstance, else
     * ObjectInputStream.newInstance(Class, Class), else one that always throws.
     */
    public static EvalResult create() {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            java.lang.reflect.Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            java.lang.reflect.Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            return new InstanceMethodAllocator(allocateInstance, unsafe);
        } catch (Exception ignored) {
        }
        try {
            java.lang.reflect.Method newInstance = java.io.ObjectInputStream.class
                    .getDeclaredMethod("newInstance", Class.class, Class.class);
            newInstance.setAccessible(true);
            return new StaticMethodAllocator(newInstance);
        } catch (Exception ignored) {
        }
        return new ThrowingAllocator();
    }
}
