/*
 * Fits ByteCipher into the PrimitiveWrapping contract: input and wrapper type are both ByteCipher,
 * and wrap puts the given JsCallInvoker in a new KeysetAeadWrapper.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class CipherSetWrapper implements PrimitiveWrapping {
    @Override
    public final Class getWrapperClass() {
        return ByteCipher.class;
    }

    @Override
    public final Object wrap(JsCallInvoker jsCallInvoker) throws GeneralSecurityException {
        return new KeysetAeadWrapper(jsCallInvoker);
    }

    @Override
    public final Class getInputClass() {
        return ByteCipher.class;
    }
}
