/*
 * setVolume has an empty body: both volumes are ignored and the declared p_2 is never thrown.
 */
package app.media;

import com.applovin.exoplayer2.ar;
import com.applovin.exoplayer2.p_2;

public final class VolumeSetter {
    public static void setVolume(ar player, float leftVolume, float rightVolume) throws p_2 {
    }
}
