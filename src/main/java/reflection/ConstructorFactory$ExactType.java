/*
 * Instance supplier that ConstructorFactory returns when a registered provider matches the
 * requested type exactly; construct delegates each call to that provider.
 */
package reflection;

import creator.InstanceProvider;

import java.lang.reflect.Type;

public final class ConstructorFactory$ExactType implements InstanceSupplier {
    public final InstanceProvider creator;

    public ConstructorFactory$ExactType(InstanceProvider creator, Type type) {
        this.creator = creator;
    }

    @Override
    public final Object construct() {
        return this.creator.createInstance();
    }
}
