/*
 * Runs on some thread to pass a new width and height to the size listener of the delegate held by
 * a callback's payload; if no listener is set, the sizes are dropped.
 */
package app.ads2;

public final class AdEventRunnable implements Runnable {
    public final ServiceCallback dispatcher;
    public final int width;
    public final int height;

    public AdEventRunnable(ServiceCallback serviceCallback, int width, int height, int rotation, float pixelRatio) {
        this.dispatcher = serviceCallback;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // The payload must be an AdDelegate, or the cast throws ClassCastException; the listener
        // is read at run time, so one set after construction is still used.
        SizeListener listener = ((AdDelegate) this.dispatcher.payload).sizeListener;
        if (listener != null) {
            listener.onSizeChanged(this.width, this.height);
        }
    }
}
