// Stand-in for Google Play services' com.google.android.gms.common.api.Scope (an OAuth scope name), parcelled in the safe-parcel layout (id 1 version, id 2 name) that api.result.ScopeCreator also reads.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            // Uses only the size from the object header and never checks its id or that reading
            // stopped at the end, whereas the Play services safe-parcel reader throws on a wrong
            // header or an overread.
            int header = parcel.readInt();
            int end = size(parcel, header);
            end += parcel.dataPosition();
            int version = 0;
            String uri = null;
            while (parcel.dataPosition() < end) {
                int field = parcel.readInt();
                int len = size(parcel, field);
                int next = parcel.dataPosition() + len;
                switch ((char) field) {
                    case 1: version = parcel.readInt(); break;
                    case 2: uri = parcel.readString(); break;
                    default: break;
                }
                parcel.setDataPosition(next);
            }
            return new Scope(version, uri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    /** Size of a field: the high 16 bits, or the next int when they are all ones. */
    static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        // A blank name such as "  " is rejected here because of trim, which Play services' Scope
        // accepts.
        if (scopeUri == null || scopeUri.trim().isEmpty()) {
            throw new IllegalArgumentException("scopeUri must not be null or empty");
        }
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public Scope(String scopeUri) {
        this(1, scopeUri);
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof Scope && scopeUri.equals(((Scope) o).scopeUri));
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Object header, then field 1 (int version) and field 2 (string), as ScopeCreator reads them. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(20293 | 0xFFFF0000);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeInt(1 | (4 << 16));
        parcel.writeInt(versionCode);
        parcel.writeInt(2 | 0xFFFF0000);
        parcel.writeInt(0);
        int strStart = parcel.dataPosition();
        parcel.writeString(scopeUri);
        int strEnd = parcel.dataPosition();
        parcel.setDataPosition(strStart - 4);
        parcel.writeInt(strEnd - strStart);
        parcel.setDataPosition(strEnd);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
