package app.ads2;

import android.os.ConditionVariable;

/**
 * The audio side of the player: releaseLock is closed while an old AudioTrack is being released on
 * its own thread (see AudioTrackReleaser) and opened when that is done, so a new track is not
 * created before the old one has let go of the hardware.
 */
public final class PlayerCore {
    public final ConditionVariable releaseLock = new ConditionVariable(true);
}
