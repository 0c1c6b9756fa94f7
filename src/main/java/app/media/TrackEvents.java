/*
 * Both setters have empty bodies, so the builder is not changed and the values are ignored.
 */
package app.media;

import com.applovin.exoplayer2.q;

public final class TrackEvents {
    public static void setMuted(q.a_2 builder, boolean value) {
    }

    public static void setLooping(q.a_2 builder, boolean value) {
    }
}
