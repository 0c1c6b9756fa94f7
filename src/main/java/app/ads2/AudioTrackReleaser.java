/*
 * Thread that flushes and releases an AudioTrack away from the caller's thread. It then opens the
 * player's releaseLock in a finally block, so the lock is opened even when flush or release
 * throws.
 */
package app.ads2;

import android.media.AudioTrack;

public final class AudioTrackReleaser extends Thread {
    public final PlayerCore playerCore;
    public final AudioTrack audioTrack;

    @Override
    public final void run() {
        PlayerCore playerCore = this.playerCore;
        AudioTrack audioTrack = this.audioTrack;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            playerCore.releaseLock.open();
        }
    }

    public AudioTrackReleaser(PlayerCore playerCore, AudioTrack audioTrack) {
        super();
        this.playerCore = playerCore;
        this.audioTrack = audioTrack;
    }
}
