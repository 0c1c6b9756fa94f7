/*
 * On notification, calls release on the result of the player's zzP, and skips the call when zzP
 * returns null.
 */
package app.ads2;

public final class PlayerReleaser implements Notifier2 {

    public final Event player;

    public PlayerReleaser(AdViewWrapper player) {
        this.player = player;
    }

    @Override
    public final void onNotify() {
        if (player.zzP() != null) {
            player.zzP().release();
        }
    }
}
