/*
 * Handles two transaction codes on a stub that must also be a CertDataHolder. Code 1 replies with
 * the holder's payload and code 2 with its certId. Any other code returns false, which reports it
 * as unhandled.
 */
package app.server.auth;

import android.os.Parcel;
import android.os.RemoteException;

import wrapper.CallbackPayload;
import app.ads2.BinderStub;
import app.stub.StubHelper;
import common.CertDataHolder;

/**
 * Binder stub for the ICertData interface.
 */
public abstract class CertDataStub extends BinderStub implements CertDataInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Both branches cast this to CertDataHolder, so every concrete subclass must extend it
            // or a ClassCastException is thrown.
            CertDataHolder holder = (CertDataHolder) this;
            reply.writeNoException();
            reply.writeInt(holder.certId);
        } else {
            CallbackPayload payload =
                    ((CertDataHolder) this).getPayload();
            reply.writeNoException();
            StubHelper.writeResult(reply, payload);
        }
        return true;
    }
}
