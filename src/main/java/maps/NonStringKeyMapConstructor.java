package maps;

import java.util.LinkedHashMap;

import reflection.InstanceSupplier;

/**
 * Makes empty LinkedHashMaps (for maps whose keys are not Strings) for ConstructorFactory.
 */
public final class NonStringKeyMapConstructor implements InstanceSupplier {
    public NonStringKeyMapConstructor() {
    }

    @Override
    public final Object construct() {
        return new LinkedHashMap<>();
    }
}
