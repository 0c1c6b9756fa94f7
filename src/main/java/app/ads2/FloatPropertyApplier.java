/*
 * Passes its stored float to a listener's onVolumeChanged; the argument must be a
 * PlayerEventListener or the cast fails.
 */
package app.ads2;

public final class FloatPropertyApplier implements Consumer {
    public final float scale;

    public FloatPropertyApplier(float f) {
        this.scale = f;
    }

    @Override // app.ads2.Consumer
    public final void accept(Object obj) {
        PlayerEventListener listener = (PlayerEventListener) obj;
        int i = ConfigConstants2.INITIAL_STATE;
        listener.onVolumeChanged(this.scale);
    }
}
