/*
 * Primitive factory that reports KeyedPrimitive as both its input and wrapper class, and wraps a
 * JsCallInvoker in an AeadEncryptor.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveFactory2 implements PrimitiveFactory {
    static {
        Logger.getLogger(PrimitiveFactory2.class.getName());
    }

    @Override
    public final Class getInputClass() {
        return KeyedPrimitive.class;
    }

    @Override
    public final Class getWrapperClass() {
        return KeyedPrimitive.class;
    }

    @Override
    public final Object wrap(JsCallInvoker jsCallInvoker) throws GeneralSecurityException {
        // Each call creates a new AeadEncryptor.
        return new AeadEncryptor(jsCallInvoker);
    }
}
