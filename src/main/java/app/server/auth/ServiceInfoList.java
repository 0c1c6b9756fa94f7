/*
 * Parcelable pair of a status code and a nullable ServiceInfo list, written as fields 1 and 2.
 * ConfigListCreator reads it back and yields a null list when field 2 is missing or has zero size.
 */
package app.server.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

public final class ServiceInfoList extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ServiceInfoList> CREATOR = new ConfigListCreator();

  public final int statusCode;
  @Nullable
  public List<ServiceInfo> items;

  public ServiceInfoList(int statusCode, @Nullable List<ServiceInfo> items) {
    this.statusCode = statusCode;
    this.items = items;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int j = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeIntValue(parcel, 1, statusCode);
    ParcelWriter.writeParcelableList(parcel, 2, items);
    ParcelWriter.finishHeader(parcel, j);
  }
}
