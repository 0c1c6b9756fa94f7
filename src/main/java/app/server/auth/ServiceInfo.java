/*
 * Immutable parcelable record of three version ints, two longs, a name, a package name and two
 * flag ints. writeToParcel stores them as fields 1 to 9 in constructor order, and CREATOR reads
 * them back.
 */
package app.server.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

public final class ServiceInfo extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ServiceInfo> CREATOR = new ServiceInfoCreator();
  public final int versionCode;
  public final int minVersion;
  public final int targetVersion;
  public final long startTime;


  public final long endTime;
  public final String name;
  public final String packageName;

  public final int flags;
  public final int extraFlags;

  public ServiceInfo(int versionCode, int minVersion, int targetVersion, long startTime, long endTime, String name,
      String packageName, int flags, int extraFlags) {
    this.versionCode = versionCode;
    this.minVersion = minVersion;
    this.targetVersion = targetVersion;
    this.startTime = startTime;
    this.endTime = endTime;
    this.name = name;
    this.packageName = packageName;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // beginHeader's return value is what finishHeader takes to close the object, so all nine
    // fields go between the two calls.
    int j = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeIntValue(parcel, 1, versionCode);
    ParcelWriter.writeIntValue(parcel, 2, minVersion);
    ParcelWriter.writeIntValue(parcel, 3, targetVersion);
    // Fields 4 and 5 are written as longs, so a reader must take them as longs rather than ints.
    ParcelWriter.writeLongValue(parcel, 4, startTime);
    ParcelWriter.writeLongValue(parcel, 5, endTime);
    ParcelWriter.writeString(parcel, 6, name);
    ParcelWriter.writeString(parcel, 7, packageName);
    ParcelWriter.writeIntValue(parcel, 8, flags);
    ParcelWriter.writeIntValue(parcel, 9, extraFlags);
    ParcelWriter.finishHeader(parcel, j);
  }
}
