/*
 * Abstract video surface built on TextureView. Subclasses supply playback control and the size,
 * position, byte and frame statistics. The base class only wires up shared helpers and gives empty
 * defaults for the optional int setters and the surface handle.
 */
package app.ads2;

import android.content.Context;
import android.view.TextureView;

public abstract class BaseVideoView extends TextureView implements StepAction {
    /**
     * Built in the constructor with this view, so it exists before any subclass code runs.
     */
    public final AudioFocusController surfaceHelper;
    public final FrameRateLimiter state = new FrameRateLimiter();


    public abstract void attach(NullSafeParams np);
    final public Integer surfaceId;


    /**
     * surfaceId is stored as given and may be null.
     */
    public BaseVideoView(final Context context, Integer surfaceId) {
        super(context);
        surfaceHelper = new AudioFocusController(context, this);
        this.surfaceId = surfaceId;

    }

    public abstract int getVideoRotation();

    public abstract int getFormat();

    public abstract String describe();

    public abstract long getDuration();

    public abstract long getPosition();

    public abstract long getTimestamp();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract long getTotalBytes();

    public abstract long getCachedBytes();

    public abstract long getLoadedBytes();

    public abstract long getDroppedFrames();

    public abstract void stop();

    @Override
    public abstract void run();

    public abstract void destroy();

    public abstract void flush();

    public abstract void setScale(float scaleX, float scaleY);

    /**
     * The int parameter makes this an overload, not an override of View.setAlpha(float); the
     * default does nothing.
     */
    public void setAlpha(int value) {
    }

    public void setBorder(int value) {
    }

    public void setFlag(int value) {
    }

    public void setLevel(int value) {
    }

    public abstract int getMode();

    public abstract void execute(final String action);

    public abstract void setVolume(int percent);

    /**
     * Only the key reaches execute; parts is dropped unless a subclass overrides this.
     */
    public void runCommand(String key, String[] parts) {
        execute(key);
    }

    /**
     * The default ignores the handle.
     */
    public void setSurface(int nativeHandle) {
    }
}
