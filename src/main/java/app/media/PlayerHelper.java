/*
 * Returns the ak that player.b() yields, with nothing cached here.
 */
package app.media;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.q;

public final class PlayerHelper {
    public static ak getPlayerMetadata(q player) {
        return player.b();
    }
}
