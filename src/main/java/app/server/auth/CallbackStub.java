package app.server.auth;

/**
 * Base for binder stubs of GoogleCertificatesInterface; passes null to StubBase.
 */
public abstract class CallbackStub extends internal.StubBase implements GoogleCertificatesInterface {

  public static final int FLAGS = 0;

  protected CallbackStub() {
    super(null);
  }

}
