package app.ads2;

/**
 * Asks its factories in order: a class is supported when any of them supports it, and the first
 * factory that does supplies its adapter.
 */
public final class CompositeInfoFactory implements ClassRegistry {
    public final ClassRegistry[] factories;

    public CompositeInfoFactory(ClassRegistry... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean hasAdapter(Class clazz) {
        for (ClassRegistry factory : this.factories) {
            if (factory.hasAdapter(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TypeAdapter getAdapter(Class clazz) {
        for (ClassRegistry factory : this.factories) {
            if (factory.hasAdapter(clazz)) {
                return factory.getAdapter(clazz);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }
}
