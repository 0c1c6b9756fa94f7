/*
 * Declares the binder callback through which a sign-in AuthResult is delivered.
 */
package app.signin;

import android.os.IInterface;
import android.os.RemoteException;

public interface AuthCallback extends IInterface {
    void deliverResult(AuthResult authResult) throws RemoteException;
}
