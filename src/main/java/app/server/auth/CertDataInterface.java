package app.server.auth;

import android.os.IInterface;

/**
 * Certificate data passed through a binder: call 1 gives the certificate bytes wrapped, call 2
 * their hash (see CertDataStub).
 */
public interface CertDataInterface extends IInterface {
}
