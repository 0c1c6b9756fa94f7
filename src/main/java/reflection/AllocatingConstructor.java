/*
 * Builds instances of rawType for ConstructorFactory through the allocator that EvalResult picks
 * for this runtime, without calling any of rawType's constructors.
 */
package reflection;

import java.lang.reflect.Type;

/**
 * Makes instances without calling a constructor, through the runtime's allocator.
 */
public final class AllocatingConstructor<T> implements InstanceSupplier<T> {
    public final Class<? super T> rawType;
    public final Type type;
    /**
     * Each supplier gets its own allocator from EvalResult.create when it is built.
     */
    public final EvalResult allocator = EvalResult.create();

    public AllocatingConstructor(Class<? super T> rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T construct() {
        try {
            return (T) allocator.newInstance(rawType);
        } catch (Exception e) {
            // Any allocator failure is rethrown unchecked, and the message names the full generic
            // type rather than rawType.
            throw new RuntimeException("Unable to create instance of " + type
                    + ". Registering an InstanceProvider with ConstructorFactory for this type may fix this problem.", e);
        }
    }
}
