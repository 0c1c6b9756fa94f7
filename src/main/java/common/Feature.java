/*
 * A feature is a name and a version that can be sent through a Parcel and compared by value.
 * writeToParcel writes the name and then the version, and CREATOR reads them back in that same
 * order. equals and hashCode both use the name and the version, so two features with the same pair
 * are equal and hash alike.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named, versioned capability of a Google service; calls list the features they require.
 */
public final class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            return new Feature(parcel.readString(), parcel.readLong());
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Feature)) return false;
        Feature other = (Feature) o;
        // Objects.equals lets two features with null names compare equal when their versions
        // match. A null argument fails the instanceof check and gives false.
        return version == other.version && java.util.Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{name, version});
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeLong(version);
    }
}
