/*
 * Serializes GetServiceRequest as numbered fields and rebuilds it from a parcel.
 * writeGetServiceRequest writes fields 1 to 8 and 10 to 15 inside a header that finishHeader
 * closes, and no field 9 is written. createFromParcel starts every value at a default and
 * overwrites each one whose field appears. It then checks the end position and passes everything
 * to the GetServiceRequest constructor, which applies its own null defaults and account
 * resolution.
 */
package app.server.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.ParcelReader;
import app.util3.ParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator {

  public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
    // beginHeader returns the position that finishHeader takes at the end, so every field must be
    // written between the two calls.
    int j = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeIntValue(parcel, 1, getServiceRequest.version);
    ParcelWriter.writeIntValue(parcel, 2, getServiceRequest.connectionType);
    ParcelWriter.writeIntValue(parcel, 3, getServiceRequest.apiVersion);
    ParcelWriter.writeString(parcel, 4, getServiceRequest.serviceName);
    // The binder is written as stored, and for a version below 2 the constructor left it null.
    ParcelWriter.writeBinder(parcel, 5, getServiceRequest.binder);
    ParcelWriter.writeParcelableArray(parcel, 6, getServiceRequest.scopes, i);
    ParcelWriter.writeBundle(parcel, 7, getServiceRequest.extras);
    ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.account, i);
    ParcelWriter.writeParcelableArray(parcel, 10, getServiceRequest.features, i);
    ParcelWriter.writeParcelableArray(parcel, 11, getServiceRequest.secureFeatures, i);
    ParcelWriter.writeBoolean(parcel, 12, getServiceRequest.hasExtras);
    ParcelWriter.writeIntValue(parcel, 13, getServiceRequest.requestedFlags);
    ParcelWriter.writeBoolean(parcel, 14, getServiceRequest.forceResolve);
    ParcelWriter.writeString(parcel, 15, getServiceRequest.callingPackage);
    ParcelWriter.finishHeader(parcel, j);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    String s = null;
    IBinder iBinder = null;
    // These are the values used when a field is absent: empty arrays, a fresh Bundle, zeros, false
    // and nulls.
    Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
    Bundle bundle = new Bundle();
    common.Feature[] features = GetServiceRequest.EMPTY_FEATURES;
    common.Feature[] secureFeatures = features;
    Account account = null;
    int j = ParcelReader.readObjectHeader(parcel);
    int version = 0;
    int connectionType = 0;
    int apiVersion = 0;
    boolean hasExtras = false;
    int requestedFlags = 0;
    boolean forceResolve = false;
    String callingPackage = null;

    while (parcel.dataPosition() < j) {
      int k = parcel.readInt();
      // The char cast keeps the header's low 16 bits as the field number, so a header of
      // 0x00040006 selects case 6, the scopes.
      switch ((char) k) {
      case 1:
        version = ParcelReader.readIntField(parcel, k);
        break;

      case 2:
        connectionType = ParcelReader.readIntField(parcel, k);
        break;

      case 3:
        apiVersion = ParcelReader.readIntField(parcel, k);
        break;

      case 4:
        s = ParcelReader.readString(parcel, k);
        break;

      case 5:
        iBinder = ParcelReader.readBinder(parcel, k);
        break;

      case 6:
        scopes = (Scope[])ParcelReader.readTypedArray(parcel, k, Scope.CREATOR);
        break;

      case 7:
        bundle = ParcelReader.readBundle(parcel, k);
        break;

      case 8:
        account = (Account)ParcelReader.readParcelable(parcel, k, Account.CREATOR);
        break;

      case 10:
        features = (common.Feature[])ParcelReader.readTypedArray(parcel, k, common.Feature.CREATOR);
        break;

      case 11:
        secureFeatures = (common.Feature[])ParcelReader.readTypedArray(parcel, k, common.Feature.CREATOR);
        break;

      case 12:
        hasExtras = ParcelReader.readBooleanField(parcel, k);
        break;

      case 13:
        requestedFlags = ParcelReader.readIntField(parcel, k);
        break;

      case 14:
        forceResolve = ParcelReader.readBooleanField(parcel, k);
        break;

      case 15:
        callingPackage = ParcelReader.readString(parcel, k);
        break;

      // Unknown numbers, 9 included, go to skipField, and the loop continues with the next header.
      default:
        ParcelReader.skipField(parcel, k);
        break;
      }
    }
    // enforceEndPosition runs only after the loop has reached the end position from the header.
    ParcelReader.enforceEndPosition(parcel, j);
    // A version below 2 makes the constructor query the binder for the account, so an account read
    // from field 8 is then ignored.
    return new GetServiceRequest(
      version, connectionType, apiVersion, s, iBinder, scopes, bundle,
        account, features, secureFeatures, hasExtras, requestedFlags,
        forceResolve, callingPackage);
  }

  @Override
  public final Object[] newArray(int size) {
      return new GetServiceRequest[size];
  }

}
