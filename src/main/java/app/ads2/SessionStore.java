package app.ads2;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * The marker log of one network request of the bundled Volley copy: each step the request goes
 * through is recorded as a named marker with the id its caller gives, and complete writes the
 * markers to the debug log once, under the request's string form, each with the time since the
 * one before.
 */
public final class SessionStore {
    private final List<Marker> markers = new ArrayList<>();

    /** Records one marker; the time is taken now. */
    public synchronized void record(long id, String name) {
        this.markers.add(new Marker(name, id, SystemClock.elapsedRealtime()));
    }

    /** Writes the markers under header: the whole duration first, then each step. */
    public synchronized void complete(String header) {
        if (this.markers.isEmpty()) {
            return;
        }
        long first = this.markers.get(0).time;
        long last = this.markers.get(this.markers.size() - 1).time;
        AdLog.logDebugLong("(" + (last - first) + " ms) " + header);
        long previous = first;
        for (Marker marker : this.markers) {
            AdLog.logDebugLong("(+" + (marker.time - previous) + ") [" + marker.id + "] " + marker.name);
            previous = marker.time;
        }
    }

    private static final class Marker {
        final String name;
        final long id;
        final long time;

        Marker(String name, long id, long time) {
            this.name = name;
            this.id = id;
            this.time = time;
        }
    }
}
