/*
 * Packs the start-up parameters for initialize into a Parcelable so they can cross a process
 * boundary. writeToParcel and CREATOR must handle the same fields in the same order.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The start-up parameters sent with initialize: client version, module version, whether the
 * module is older than the one bundled, origin, app id, app version, extras and the package uid.
 */
public final class InitConfig implements Parcelable {
    public final long clientVersion;
    public final long moduleVersion;
    public final boolean moduleOlder;
    public final String origin;
    public final String appId;
    public final String appVersion;
    public final Bundle extras;
    public final String packageUid;

    public InitConfig(long clientVersion, long moduleVersion, boolean moduleOlder, String origin, String appId, String appVersion, Bundle extras, String packageUid) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.moduleOlder = moduleOlder;
        this.origin = origin;
        this.appId = appId;
        this.appVersion = appVersion;
        this.extras = extras;
        this.packageUid = packageUid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(clientVersion);
        parcel.writeLong(moduleVersion);
        // The flag travels as the int 1 or 0, and the reader takes any nonzero int as true.
        parcel.writeInt(moduleOlder ? 1 : 0);
        parcel.writeString(origin);
        parcel.writeString(appId);
        parcel.writeString(appVersion);
        // The reader passes this class's class loader to readBundle so the Bundle's contents can
        // be unparceled.
        parcel.writeBundle(extras);
        parcel.writeString(packageUid);
    }

    public static final Parcelable.Creator<InitConfig> CREATOR = new Parcelable.Creator<InitConfig>() {
        @Override
        public InitConfig createFromParcel(Parcel parcel) {
            // Java evaluates these arguments from left to right, so they are read in exactly the
            // order writeToParcel wrote them. Adding, removing or moving a field therefore needs
            // the same change in both places, or every later field is read wrongly.
            return new InitConfig(parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readBundle(InitConfig.class.getClassLoader()), parcel.readString());
        }

        @Override
        public InitConfig[] newArray(int size) {
            return new InitConfig[size];
        }
    };
}
