/*
 * Immutable group of five values (a version, two flags and two ints) that writes itself into a
 * Parcel as tagged fields 1 to 5 through ParcelWriter. OptionsHolder keeps a default instance with
 * every value 0 or false.
 */
package app.server.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

public final class LoadOptions extends AbstractSafeParcelable {
    public final int version;
    public final boolean autoLogin;
    public final boolean forceRefresh;
    public final int maxAge;
    public final int minAge;

    /**
     * attemptSilentSignIn is stored in autoLogin and attemptRegularSignIn in forceRefresh. They
     * are written as fields 2 and 3 respectively.
     */
    public LoadOptions(int version, boolean attemptSilentSignIn, boolean attemptRegularSignIn,
           int maxAge, int minAge) {
        this.version = version;
        this.autoLogin = attemptSilentSignIn;
        this.forceRefresh = attemptRegularSignIn;
        this.maxAge = maxAge;
        this.minAge = minAge;
    }

    public static final Parcelable.Creator<LoadOptions> CREATOR = new LoadOptionsCreator();

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeIntValue(dest, 1, this.version);
        ParcelWriter.writeBoolean(dest, 2, this.autoLogin);
        ParcelWriter.writeBoolean(dest, 3, this.forceRefresh);
        ParcelWriter.writeIntValue(dest, 4, this.maxAge);
        ParcelWriter.writeIntValue(dest, 5, this.minAge);
        ParcelWriter.finishHeader(dest, objectHeader);
    }
}
