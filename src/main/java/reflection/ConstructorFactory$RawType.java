/*
 * Instance supplier that ConstructorFactory returns when a provider is registered for the raw
 * class; construct delegates each call to that provider.
 */
package reflection;

import creator.InstanceProvider;

import java.lang.reflect.Type;

public final class ConstructorFactory$RawType implements InstanceSupplier {
    public final InstanceProvider creator;

    public ConstructorFactory$RawType(InstanceProvider creator, Type type) {
        this.creator = creator;
    }

    @Override
    public final Object construct() {
        return this.creator.createInstance();
    }
}
