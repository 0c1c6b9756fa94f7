package common;

import android.os.IBinder;
import android.os.Parcel;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * Asks whether a package is signed with a Google certificate: the calling package (id 1), the
 * certificate data binder (id 2) and whether test keys are allowed (ids 3 and 4).
 */
public final class CertificateRequest extends AbstractSafeParcelable {
    public final String callingPackage;
    public final IBinder certData;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public CertificateRequest(String callingPackage, IBinder certData, boolean allowTestKeys,
            boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.certData = certData;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, callingPackage);
        ParcelWriter.writeBinder(parcel, 2, certData);
        ParcelWriter.writeBoolean(parcel, 3, allowTestKeys);
        ParcelWriter.writeBoolean(parcel, 4, ignoreTestKeysOverride);
        ParcelWriter.finishHeader(parcel, header);
    }
}
