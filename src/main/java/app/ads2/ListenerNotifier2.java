/*
 * Runnable that passes its two stored ints to the player view's updateFrameBitmap and does nothing
 * when the view state holds no player view at run time.
 */
package app.ads2;

public final class ListenerNotifier2 implements Runnable {
    public final AdViewState field;
    public final int firstArg;
    public final int secondArg;
    public ListenerNotifier2(AdViewState adviewState, int firstArg, int secondArg) {
        field = adviewState;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
    @Override
    public final void run() {
        NullSafeParams view = field.playerView;
        if (view != null)
            ((VideoPlayerView) view).updateFrameBitmap(firstArg, secondArg);
    }
}
