/*
 * Per-thread frame loop for animations. Frame callbacks sit in a list, and delayedStartTimes can
 * hold a callback back until a given uptime. On each Choreographer frame, doFrame calls every due
 * callback with the uptime in milliseconds. It then compacts slots that finished animations
 * nulled, and reposts itself while any callbacks remain. The loop ends once the list is empty.
 */
package dynamicanimation;

import CollectionsUtil.StringMap;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class AnimationHandler {
    /**
     * One handler per thread; DynamicAnimation creates it lazily through get and set when an
     * animation finishes.
     */
    public static final ThreadLocal<AnimationHandler> threadHandler = new ThreadLocal<>();
    /**
     * Maps a callback to an uptime in milliseconds before which doFrame skips it. The entry is
     * dropped on the first frame after that time.
     */
    public final StringMap<FrameCallback, Long> delayedStartTimes;
    /**
     * Finished callbacks are nulled rather than removed, so indices stay valid while doFrame walks
     * the list by index. Null slots are compacted after the pass.
     */
    public final ArrayList<FrameCallback> callbacks;
    public final FrameProvider frameProvider;
    /**
     * Set when a slot in callbacks has been nulled; it tells doFrame to compact the list once its
     * pass is done, then it is cleared.
     */
    public boolean listDirty;
    /**
     * Created lazily at the end of doFrame when callbacks remain, and reused for every repost
     * after that.
     */
    public ChoreographerFrameScheduler scheduler;

    /**
     * Implementations return true once they have finished; doFrame ignores the result and relies
     * on the callback nulling its own slot.
     */
    public interface FrameCallback {
        boolean doAnimationFrame(long frameTime);
    }

    public AnimationHandler() {
        this.delayedStartTimes = new StringMap<>();
        this.callbacks = new ArrayList<>();
        this.frameProvider = new FrameProvider();
        this.listDirty = false;
    }

    public final class FrameProvider {
        // Lets the frame scheduler reach the handler that owns this provider.
        final AnimationHandler getHandler() {
            return AnimationHandler.this;
        }
    }

    public static abstract class FrameScheduler {
        public final FrameProvider frameProvider;

        public FrameScheduler(FrameProvider frameProvider) {
            this.frameProvider = frameProvider;
        }
    }

    /**
     * Bridges Choreographer frames to the owning handler: each posted frame runs one pass over the
     * callbacks and reposts itself while any remain.
     */
    public static final class ChoreographerFrameScheduler extends FrameScheduler {
        public final Choreographer choreographer;
        public final Choreographer.FrameCallback frameCallback;

        public ChoreographerFrameScheduler(FrameProvider frameProvider) {
            super(frameProvider);
            this.frameCallback = new Choreographer.FrameCallback() {
                @Override // android.view.Choreographer.FrameCallback
                public final void doFrame(long frameTimeNanos) {
                    FrameProvider provider = ChoreographerFrameScheduler.this.frameProvider;
                    // Choreographer's frameTimeNanos is not used. Callbacks receive uptime in
                    // milliseconds, the unit DynamicAnimation subtracts to get its frame delta.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    AnimationHandler handler = provider.getHandler();
                    long currentTime = SystemClock.uptimeMillis();
                    // The size is re-read on each iteration, so callbacks appended during a frame
                    // also run in the same pass.
                    for (int i = 0; i < handler.callbacks.size(); i++) {
                        FrameCallback frameCallback = handler.callbacks.get(i);
                        if (frameCallback != null) {
                            boolean shouldRun = true;
                            StringMap<FrameCallback, Long> stringMap = handler.delayedStartTimes;
                            Long orDefault = stringMap.getOrDefault(frameCallback, null);
                            if (orDefault != null) {
                                // Example: with a start time of 1000 and a current time of 1001,
                                // the entry is removed and the callback runs. At exactly 1000 it
                                // is still skipped.
                                if (orDefault.longValue() < currentTime) {
                                    stringMap.remove(frameCallback);
                                } else {
                                    shouldRun = false;
                                }
                            }
                            if (shouldRun) {
                                frameCallback.doAnimationFrame(uptimeMillis);
                            }
                        }
                    }
                    if (handler.listDirty) {
                        // Walks backwards so removing an index does not shift entries that are
                        // still to be checked.
                        for (int size = handler.callbacks.size() - 1; size >= 0; size--) {
                            if (handler.callbacks.get(size) == null) {
                                handler.callbacks.remove(size);
                            }
                        }
                        handler.listDirty = false;
                    }
                    // Reposting only while callbacks remain stops the frame loop once every
                    // registered animation has ended.
                    if (handler.callbacks.size() > 0) {
                        if (handler.scheduler == null) {
                            handler.scheduler = new ChoreographerFrameScheduler(handler.frameProvider);
                        }
                        ChoreographerFrameScheduler choreographerFrameScheduler = handler.scheduler;
                        choreographerFrameScheduler.choreographer.postFrameCallback(choreographerFrameScheduler.frameCallback);
                    }
                }
            };
            // Choreographer.getInstance returns the calling thread's instance and needs that
            // thread to have a Looper, so the scheduler is tied to the thread that creates it.
            this.choreographer = Choreographer.getInstance();
        }
    }
}
