/*
 * Client-side proxy that turns each GoogleCertificatesInterface call into a binder transaction on
 * the remote object. It uses transaction codes 5, 6 and 7 and the descriptor passed to
 * RemoteProxy. Each call fills a request from obtainRequest, sends it with transactForReply,
 * decodes the reply and then recycles it. The receiving side must use the same codes and argument
 * order.
 */
package app.server.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;
import app.ads2.RemoteProxy;
import app.stub.StubHelper;
import common.CertificateKey;
import common.CertificateRequest;
import common.CertificateResponse;

public final class GoogleCertificatesProxy extends RemoteProxy implements GoogleCertificatesInterface {
    public GoogleCertificatesProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean checkCertificate(CertificateRequest certData,
                                          ContextWrapper2 callback) throws RemoteException {
        Parcel parcel = obtainRequest();
        int flags = StubHelper.flags;
        // Writes 1 ahead of certData's own fields, as a non-null marker in the usual AIDL layout
        // for parcelable arguments.
        parcel.writeInt(1);
        certData.writeToParcel(parcel, 0);
        StubHelper.writeResult(parcel, callback);
        Parcel reply = transactForReply(parcel, 5);
        // Any nonzero int in the reply counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();

        return result;
    }

    @Override
    public final CertificateResponse getCertificate(CertificateKey certKey) throws RemoteException {
        Parcel parcel = obtainRequest();
        int flags = StubHelper.flags;
        // The key is written the same way, as a 1 marker followed by its fields. The reply is read
        // back through CertificateResponse.CREATOR.
        parcel.writeInt(1);
        certKey.writeToParcel(parcel, 0);
        Parcel parcel1 = transactForReply(parcel, 6);
        CertificateResponse response =
                (CertificateResponse) StubHelper.readParcelable(parcel1, CertificateResponse.CREATOR);
        parcel1.recycle();
        return response;
    }

    @Override
    public final boolean isValid() throws RemoteException {
        Parcel parcel = transactForReply(obtainRequest(), 7);
        int flags = StubHelper.flags;
        boolean result = parcel.readInt() != 0;
        parcel.recycle();

        return result;
    }
}
