/*
 * Carries the sign-in account answer across a binder: the constructor stores five values as final
 * fields, and writeToParcel writes each under its own id inside one object header.
 */
package app.server.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;
import common.ConnectionResult;

/**
 * The answer to resolving the account of a sign-in: a binder to the account accessor, the
 * connection result, and two flags. Field ids 1 to 5 are the ones ResponseCreator reads.
 */
public final class Response extends AbstractSafeParcelable {
    /**
     * Android looks up this static field to read a Response back from a parcel.
     */
    public static final Parcelable.Creator<Response> CREATOR = new ResponseCreator();

    public final int versionCode;
    public final IBinder accountBinder;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public Response(int versionCode, IBinder accountBinder, ConnectionResult connectionResult,
            boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountBinder = accountBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position beginHeader returns must go to finishHeader after the last field; every
        // field written between belongs to this object.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, versionCode);
        ParcelWriter.writeBinder(parcel, 2, accountBinder);
        // flags is passed through so the nested ConnectionResult is written with the caller's
        // parcel flags.
        ParcelWriter.writeParcelable(parcel, 3, connectionResult, flags);
        ParcelWriter.writeBoolean(parcel, 4, saveDefaultAccount);
        ParcelWriter.writeBoolean(parcel, 5, fromCrossClientAuth);
        ParcelWriter.finishHeader(parcel, header);
    }
}
