/*
 * Binder interface with three remote calls: check a certificate request together with a callback,
 * fetch a certificate by key, and query validity. Each call can fail with RemoteException.
 */
package app.server.auth;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;
import common.CertificateKey;
import common.CertificateRequest;
import common.CertificateResponse;

public interface GoogleCertificatesInterface extends IInterface {
    boolean checkCertificate(CertificateRequest request, ContextWrapper2 callback) throws RemoteException;

    CertificateResponse getCertificate(CertificateKey key) throws RemoteException;

    boolean isValid() throws RemoteException;

}
