/*
 * Joins StubBase with AuthCallback; concrete subclasses supply deliverResult.
 */
package app.signin;

import app.binder.StubBase;

public abstract class AuthCallbackStub extends StubBase implements AuthCallback {
}
