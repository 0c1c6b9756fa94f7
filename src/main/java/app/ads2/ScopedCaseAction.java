/*
 * Consumer that calls onRepeatMode on each listener it receives, passing the stored metadata and
 * int id unchanged.
 */
package app.ads2;

public final class ScopedCaseAction implements Consumer {
    public final int id;
    public final MediaMetadataInfo target;

    public ScopedCaseAction(MediaMetadataInfo snapshot, int i) {
        this.target = snapshot;
        this.id = i;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not a PlayerEventListener fails with ClassCastException.
        PlayerEventListener listener = (PlayerEventListener) obj;
        int i = ConfigConstants2.counter;
        listener.onRepeatMode(this.target, this.id);
    }
}
