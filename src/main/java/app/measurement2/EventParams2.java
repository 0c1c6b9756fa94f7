/*
 * Immutable record of one measured value for an app. The constructor rejects an empty appId or
 * name and a null value, while origin may be null and creationTimestamp is not checked.
 */
package app.measurement2;

import app.server.auth.Preconditions;

/**
 * Immutable value class representing an app measurement.
 */
public final class EventParams2 {
    public final String appId;
    public final String origin;
    public final String name;
    public final long creationTimestamp;
    public final Object value;

    public EventParams2(String appId, String origin, String name, long creationTimestamp, Object value) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
    }
}
