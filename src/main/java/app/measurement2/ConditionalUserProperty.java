/*
 * Holds 24 final fields (strings, longs, flags, a priority, a nullable Boolean and a list) as an
 * immutable record that can go through a Parcel. One constructor stores every argument as given.
 * The other runs checkNotEmpty on name, turns an empty origin into null and fixes legacyTimestamp
 * and correlationId. writeToParcel writes each field under a fixed numeric id inside one framed
 * block.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

import java.util.ArrayList;
import java.util.List;
import app.server.auth.Preconditions;

public final class ConditionalUserProperty extends AbstractSafeParcelable {

  /**
   * The Parcelable framework looks up this static CREATOR to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<ConditionalUserProperty> CREATOR =
      new AppMetadataCreator();

  public final String name;

  public final String origin;

  public final String appId;

  public final String eventName;

  public final long triggerTimeout;

  public final long timeToLive;

  public final String triggerEventName;

  public final boolean active;

  public final boolean expired;

  public final long creationTimestamp;

  public final String triggerEventOrigin;

  /**
   * Still written to the parcel under id 13, though the second constructor always leaves it at 0.
   */
  @Deprecated
  public final long legacyTimestamp;

  public final long triggerTimestamp;

  public final int priority;

  public final boolean triggerFired;

  public final boolean sessionScoped;

  public final String eventParams;

  /**
   * Nullable: null leaves the value out of the parcel entirely, which a reader can tell apart from
   * false.
   */
  public final Boolean collectionEnabled;

  public final long lastUpdated;

  /**
   * Raw list, written with writeStringList under id 23.
   */
  public final List eventParamsList;

  public final String correlationId;

  public final String locale;

  public final String appInstanceId;

  public final String gmpAppId;

  /**
   * Stores every argument unchanged with no checks, including legacyTimestamp and correlationId.
   * Its parameter order differs from the other constructor: creationTimestamp follows expired here
   * but follows appId there, so neighbouring long and String arguments are easy to swap without a
   * compile error.
   */
  public ConditionalUserProperty(
      String name,
      String origin,
      String appId,
      String eventName,
      long triggerTimeout,
      long timeToLive,
      String triggerEventName,
      boolean active,
      boolean expired,
      long creationTimestamp,
      String triggerEventOrigin,
      long legacyTimestamp,
      long triggerTimestamp,
      int priority,
      boolean triggerFired,
      boolean sessionScoped,
      String eventParams,
      Boolean collectionEnabled,
      long lastUpdated,
      ArrayList eventParamsList,
      String correlationId,
      String locale,
      String appInstanceId,
      String gmpAppId) {
    this.name = name;
    this.origin = origin;
    this.appId = appId;
    this.creationTimestamp = creationTimestamp;
    this.eventName = eventName;
    this.triggerTimeout = triggerTimeout;
    this.timeToLive = timeToLive;
    this.triggerEventName = triggerEventName;
    this.active = active;
    this.expired = expired;
    this.triggerEventOrigin = triggerEventOrigin;
    this.legacyTimestamp = legacyTimestamp;
    this.triggerTimestamp = triggerTimestamp;
    this.priority = priority;
    this.triggerFired = triggerFired;
    this.sessionScoped = sessionScoped;
    this.eventParams = eventParams;
    this.collectionEnabled = collectionEnabled;
    this.lastUpdated = lastUpdated;
    this.eventParamsList = eventParamsList;
    this.correlationId = correlationId;
    this.locale = locale;
    this.appInstanceId = appInstanceId;
    this.gmpAppId = gmpAppId;
  }

  public ConditionalUserProperty(
      String name,
      String origin,
      String appId,
      long creationTimestamp,
      String eventName,
      long triggerTimeout,
      long timeToLive,
      String triggerEventName,
      boolean active,
      boolean expired,
      String triggerEventOrigin,
      long triggerTimestamp,
      int priority,
      boolean triggerFired,
      boolean sessionScoped,
      String eventParams,
      Boolean collectionEnabled,
      long lastUpdated,
      List eventParamsList,
      String locale,
      String appInstanceId,
      String gmpAppId) {
    // Only this constructor runs checkNotEmpty on name; the first stores any name as given.
    Preconditions.checkNotEmpty(name);
    this.name = name;
    // An empty origin is stored as null.
    this.origin = TextUtils.isEmpty(origin) ? null : origin;
    this.appId = appId;
    this.creationTimestamp = creationTimestamp;
    this.eventName = eventName;
    this.triggerTimeout = triggerTimeout;
    this.timeToLive = timeToLive;
    this.triggerEventName = triggerEventName;
    this.active = active;
    this.expired = expired;
    this.triggerEventOrigin = triggerEventOrigin;
    // This constructor has no parameters for legacyTimestamp or correlationId, so they get fixed
    // values of 0 and null.
    this.legacyTimestamp = 0L;
    this.triggerTimestamp = triggerTimestamp;
    this.priority = priority;
    this.triggerFired = triggerFired;
    this.sessionScoped = sessionScoped;
    this.eventParams = eventParams;
    this.collectionEnabled = collectionEnabled;
    this.lastUpdated = lastUpdated;
    this.eventParamsList = eventParamsList;
    this.correlationId = null;
    this.locale = locale;
    this.appInstanceId = appInstanceId;
    this.gmpAppId = gmpAppId;
  }

  /**
   * Writes fields in ascending id order from 2 to 27 between beginHeader and finishHeader; ids 17
   * and 20 are never written. Most fields go through ParcelWriter helpers, and any change to an id
   * changes the parcel layout.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int cs = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 2, this.name);
    ParcelWriter.writeString(parcel, 3, this.origin);
    ParcelWriter.writeString(parcel, 4, this.appId);
    ParcelWriter.writeString(parcel, 5, this.eventName);
    ParcelWriter.writeLongValue(parcel, 6, this.triggerTimeout);
    ParcelWriter.writeLongValue(parcel, 7, this.timeToLive);
    ParcelWriter.writeString(parcel, 8, this.triggerEventName);
    ParcelWriter.writeBoolean(parcel, 9, this.active);
    ParcelWriter.writeBoolean(parcel, 10, this.expired);
    ParcelWriter.writeLongValue(parcel, 11, this.creationTimestamp);
    ParcelWriter.writeString(parcel, 12, this.triggerEventOrigin);
    ParcelWriter.writeLongValue(parcel, 13, this.legacyTimestamp);
    ParcelWriter.writeLongValue(parcel, 14, this.triggerTimestamp);
    ParcelWriter.writeIntValue(parcel, 15, this.priority);
    ParcelWriter.writeBoolean(parcel, 16, this.triggerFired);
    ParcelWriter.writeBoolean(parcel, 18, this.sessionScoped);
    ParcelWriter.writeString(parcel, 19, this.eventParams);
    // Field 21 is written by hand: header (id 21, size 4) followed by the value.
    if (this.collectionEnabled != null) {
      // Reached only for a non-null value; a null collectionEnabled writes neither header nor
      // value instead of writing false.
      parcel.writeInt(262165);
      parcel.writeInt(collectionEnabled ? 1 : 0);
    }
    ParcelWriter.writeLongValue(parcel, 22, this.lastUpdated);
    ParcelWriter.writeStringList(parcel, 23, this.eventParamsList);
    ParcelWriter.writeString(parcel, 24, this.correlationId);
    ParcelWriter.writeString(parcel, 25, this.locale);
    ParcelWriter.writeString(parcel, 26, this.appInstanceId);
    ParcelWriter.writeString(parcel, 27, this.gmpAppId);
    // finishHeader needs the position cs returned by beginHeader and must follow the last field
    // write.
    ParcelWriter.finishHeader(parcel, cs);
  }

}
