/*
 * Parcelable record of one named user attribute with a timestamp, an origin and a value held in
 * one of three nullable fields: Long, Double or String. The many-argument constructor takes every
 * field, including a type code. The value-based constructors choose the field from the value's
 * runtime class and set type 2. getValue reads the fields back in a fixed order. Parcel writing
 * and creation both go through CacheDispatcher.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.server.auth.Preconditions;
import app.parcel.AbstractSafeParcelable;

/**
 * User attribute holding a long, double or string value.
 */
public final class UserAttribute
        extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new CacheDispatcher();
    public final String name;
    public final long timestamp;

    /**
     * Checks Long, then Double, then String, and returns the first non-null one; null means no
     * value was set. If more than one is set, as the many-argument constructor allows, Long wins.
     */
    public final Object getValue() {
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        if (this.stringValue != null) {
            return this.stringValue;
        }
        return null;
    }

    public final int type;
    public final String stringValue;
    public final Double doubleValue;
    public final Long longValue;
    public final String origin;

    /**
     * Any type other than 1 takes doubleValue as passed and ignores floatValue. For type 1, 0.5f
     * becomes 0.5, while 0.1f widens to 0.10000000149011612.
     */
    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin,
                  Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Type 1 carries its double value as a float.
        this.doubleValue =
                type == 1 ? (floatValue == null ? null
                        : Double.valueOf(floatValue.doubleValue())) : doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Copies the creation timestamp, value, name and origin from the event parameters, so the
     * value goes through the same type check.
     */
    public UserAttribute(EventParams2 param) {
        this(param.creationTimestamp, param.value, param.name, param.origin);
    }

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        // An empty or null name is rejected before any field is set.
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three fields null, so getValue returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
            return;
        }
        if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
            return;
        }
        // Only Long, String and Double are accepted. An Integer 5 or a Float 5f ends here, while
        // 5L is stored as a long.
        throw new IllegalArgumentException("User attribute given of un-supported type");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // CREATOR is also a CacheDispatcher, so writing and reading the parcel both happen in that
        // one class.
        CacheDispatcher.write(this, parcel);
    }
}
