package common;

import android.os.Parcel;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * Looks up the certificate status of a package: the calling package (id 1), whether test keys
 * are allowed (ids 2 and 3) and whether it is a Chimera package (id 5).
 */
public final class CertificateKey extends AbstractSafeParcelable {
    public final String callingPackage;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;
    public final boolean isChimeraPackage;

    public CertificateKey(String callingPackage, boolean allowTestKeys, boolean ignoreTestKeysOverride,
            boolean isChimeraPackage) {
        this.callingPackage = callingPackage;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
        this.isChimeraPackage = isChimeraPackage;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, callingPackage);
        ParcelWriter.writeBoolean(parcel, 2, allowTestKeys);
        ParcelWriter.writeBoolean(parcel, 3, ignoreTestKeysOverride);
        ParcelWriter.writeBoolean(parcel, 5, isChimeraPackage);
        ParcelWriter.finishHeader(parcel, header);
    }
}
