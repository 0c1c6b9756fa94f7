/*
 * An AuthCallback implementation that discards every delivered AuthResult.
 */
package app.signin;

public class DefaultAuthCallback extends AuthCallbackStub {
    @Override
    public void deliverResult(AuthResult authResult) {
    }
}
