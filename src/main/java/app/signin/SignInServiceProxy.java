/*
 * A proxy for a remote sign-in service, passing the ISignInService interface descriptor to
 * RemoteProxy with the binder.
 */
package app.signin;

import app.ads2.RemoteProxy;

import android.os.IBinder;

public final class SignInServiceProxy extends RemoteProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
