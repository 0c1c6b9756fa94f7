/*
 * Consumer with two kinds: 0 from the no-argument constructor, and 1 from the int constructor
 * whatever the int is. Both kinds cast the input to PlaybackEvent and do nothing more.
 */
package app.ads2;

public final class UpdateSink implements Consumer {
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackEvent event = (PlaybackEvent) obj;
                return;
            default:
                PlaybackEvent event2 = (PlaybackEvent) obj;
        }
    }

    public UpdateSink() {
        this.kind = 0;
    }

    public UpdateSink(int i) {
        this.kind = 1;
    }
}
