/*
 * Hands back the same stored object on every get(); the factories differ only in how they treat
 * null, and ofNullable reuses one shared holder for null instead of allocating a new one.
 */
package app.ads2;

/**
 * Provides one fixed instance. of() rejects null; ofNullable() accepts it.
 */
public final class InstanceProvider implements Provider, ValueProvider {
    /**
     * Shared holder whose get() returns null, so every ofNullable(null) call returns this same
     * object.
     */
    private static final InstanceProvider NULL_INSTANCE = new InstanceProvider(null);

    public final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider(instance);
    }

    public static InstanceProvider ofInstance(Object instance) {
        return of(instance);
    }

    public static InstanceProvider ofNullable(Object instance) {
        return instance == null ? NULL_INSTANCE : new InstanceProvider(instance);
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
