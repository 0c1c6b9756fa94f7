/*
 * Parcelable record of a conditional event: name, origin, a value attribute, creation time, an
 * active flag, a trigger event name, three ConditionalUserProperty2 slots and two further long
 * values. writeToParcel writes each field under a fixed numeric id inside one header block, and
 * CREATOR is the static factory that rebuilds instances from a parcel.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.server.auth.Preconditions;
import app.util3.ParcelWriter;

public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ConditionalPropertyCreator();
    /**
     * expiredEvent, triggerEvent and timeToLive are final; the other fields can be reassigned
     * after construction.
     */
    public final ConditionalUserProperty2 expiredEvent;
    public long creationTime;
    public String triggerEventName;
    public long triggerTimeout;
    public ConditionalUserProperty2 timeToLiveEvent;
    public final ConditionalUserProperty2 triggerEvent;
    public final long timeToLive;
    public String name;
    public String origin;
    public UserAttribute valueType;
    public boolean active;

    /**
     * Copy constructor. A null source is rejected by checkNotNull. Object fields are copied by
     * reference, so the copy shares its UserAttribute and ConditionalUserProperty2 instances with
     * the source.
     */
    public EventParcel(EventParcel attribute) {
        Preconditions.checkNotNull(attribute);
        this.name = attribute.name;
        this.origin = attribute.origin;
        this.valueType = attribute.valueType;
        this.creationTime = attribute.creationTime;
        this.active = attribute.active;
        this.triggerEventName = attribute.triggerEventName;
        this.triggerEvent = attribute.triggerEvent;
        this.triggerTimeout = attribute.triggerTimeout;
        this.timeToLiveEvent = attribute.timeToLiveEvent;
        this.timeToLive = attribute.timeToLive;
        this.expiredEvent = attribute.expiredEvent;
    }

    /**
     * Stores every argument as given, with no null or range checks.
     */
    public EventParcel(String name, String origin, UserAttribute valueType, long creationTime, boolean active, String triggerEventName, ConditionalUserProperty2 triggerEvent, long triggerTimeout, ConditionalUserProperty2 timeToLiveEvent, long timeToLive, ConditionalUserProperty2 expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.valueType = valueType;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimeout = triggerTimeout;
        this.timeToLiveEvent = timeToLiveEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position returned here is needed by finishHeader at the end. Every field write
        // must sit between the two calls.
        int startPos = ParcelWriter.beginHeader(dest, 20293);
        String str = this.name;
        // Ids 2 to 12 identify each field in the parcel, so the reading side has to use the same
        // ids. Renumbering a field or changing its type breaks decoding of existing parcels.
        ParcelWriter.writeString(dest, 2, str);
        String str2 = this.origin;
        ParcelWriter.writeString(dest, 3, str2);
        UserAttribute attribute = this.valueType;
        // flags are passed through to each nested parcelable.
        ParcelWriter.writeParcelable(dest, 4, attribute, flags);
        long j = this.creationTime;
        ParcelWriter.writeLongValue(dest, 5, j);
        boolean z = this.active;
        ParcelWriter.writeBoolean(dest, 6, z);
        String str3 = this.triggerEventName;
        ParcelWriter.writeString(dest, 7, str3);
        ConditionalUserProperty2 prop2 = this.triggerEvent;
        ParcelWriter.writeParcelable(dest, 8, prop2, flags);
        long j2 = this.triggerTimeout;
        ParcelWriter.writeLongValue(dest, 9, j2);
        ConditionalUserProperty2 prop3 = this.timeToLiveEvent;
        ParcelWriter.writeParcelable(dest, 10, prop3, flags);
        long j3 = this.timeToLive;
        ParcelWriter.writeLongValue(dest, 11, j3);
        ConditionalUserProperty2 prop4 = this.expiredEvent;
        ParcelWriter.writeParcelable(dest, 12, prop4, flags);
        ParcelWriter.finishHeader(dest, startPos);
    }
}
