/*
 * Describes how to wrap a JsCallInvoker into another object, and reports the input and wrapper
 * classes that the wrapping works with.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object wrap(JsCallInvoker jsCallInvoker) throws GeneralSecurityException;

    Class getInputClass();

    Class getWrapperClass();
}
