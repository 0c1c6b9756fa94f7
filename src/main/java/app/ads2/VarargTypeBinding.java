/*
 * Abstract KeyManagerBase subtype whose constructor forwards one class and any number of
 * KeyFactory3 values.
 */
package app.ads2;

public abstract class VarargTypeBinding extends KeyManagerBase {
    @SafeVarargs
    public VarargTypeBinding(Class javaClass, KeyFactory3... keyFactorys) {
        super(javaClass, keyFactorys);
    }
}
