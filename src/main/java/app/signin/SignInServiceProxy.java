package app.signin;

import app.binder.ProxyBase;

import android.os.IBinder;

/**
 * Client proxy. The descriptor must match the one the service expects.
 */
public final class SignInServiceProxy extends ProxyBase {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
