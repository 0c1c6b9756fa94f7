/*
 * ManagerBase subclass that only forwards its binding and class to the base constructor.
 */
package app.ads2;

public final class PrimitiveClassWrapper extends ManagerBase {
    public PrimitiveClassWrapper(VarargTypeBinding varargTypeBinding, Class cls) {
        super(varargTypeBinding, cls);
    }
}
