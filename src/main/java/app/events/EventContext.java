/*
 * Holds an event destination in final fields, set directly or through Builder, which checks that
 * the name and level are non-null before building; withPriority derives a copy that differs only
 * in its level.
 */
package app.events;

import delivery.Priority;

import java.util.Arrays;

/**
 * Where events go: a backend name, a priority and optional extras.
 */
public final class EventContext {
    public final String name;
    public final Priority level;
    public final byte[] extras;

    public EventContext(String name, Priority level, byte[] extras) {
        this.name = name;
        this.level = level;
        this.extras = extras;
    }

    /** The same context with another priority. */
    public EventContext withPriority(Priority priority) {
        // The extras array is passed by reference, so both contexts share one array.
        return new EventContext(name, priority, extras);
    }

    @Override
    public String toString() {
        return "EventContext{name=" + name + ", level=" + level + ", extras=" + Arrays.toString(extras) + "}";
    }

    /** Builds an EventContext; the name must be set, the level defaults to DEFAULT. */
    public static final class Builder {
        public String name;
        public Priority level = Priority.DEFAULT;
        /**
         * Left null unless assigned directly, since there is no setter; build passes it through as
         * it is.
         */
        public byte[] extras;

        public Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.name = name;
            return this;
        }

        public Builder setLevel(Priority level) {
            if (level == null) {
                throw new NullPointerException("Null priority");
            }
            this.level = level;
            return this;
        }

        public EventContext build() {
            // Only the name needs a check here: the level starts as DEFAULT and setLevel refuses
            // null.
            if (name == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new EventContext(name, level, extras);
        }
    }
}
