package app.ads2;

/**
 * A key manager bound to one primitive class: keys of the managed type are turned into
 * primitives of that class.
 */
public class ManagerBase {
    public final KeyManagerBase keyManager;
    public final Class primitiveClass;

    public ManagerBase(KeyManagerBase keyManager, Class primitiveClass) {
        // Only primitive classes the manager has a factory for can be bound.
        if (!keyManager.factories.containsKey(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format(
                    "Given internalKeyMananger %s does not support primitive class %s",
                    keyManager.toString(), primitiveClass.getName()));
        }
        this.keyManager = keyManager;
        this.primitiveClass = primitiveClass;
    }
}
