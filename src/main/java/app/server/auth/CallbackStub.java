/*
 * Abstract binder stub for GoogleCertificatesInterface whose constructor passes null to
 * app.ads2.BinderStub.
 */
package app.server.auth;

public abstract class CallbackStub extends app.ads2.BinderStub implements GoogleCertificatesInterface {

  public static final int FLAGS = 0;

  protected CallbackStub() {
    super(null);
  }

}
