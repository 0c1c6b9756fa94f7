/*
 * Base of a frame-driven property animation on a View. Each frame, doAnimationFrame casts this to
 * SpringAnimation and steps its SpringSolver to get a new value and velocity. It clamps the value,
 * writes it through the PropertyAccessor and notifies update listeners. Once both the velocity and
 * the distance to the target fall under the solver's thresholds, the value snaps to the target.
 * The animation then nulls its slot in the thread's AnimationHandler, resets its frame time and
 * calls its end listeners.
 */
package dynamicanimation;

import android.view.View;

import java.util.ArrayList;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> implements AnimationHandler.FrameCallback {

    public static final TranslationXProperty TRANSLATION_X = new TranslationXProperty();

    public static final ScaleXProperty SCALE_X = new ScaleXProperty();

    public static final ScaleYProperty SCALE_Y = new ScaleYProperty();

    public static final RotationProperty ROTATION = new RotationProperty();

    public static final RotationXProperty ROTATION_X = new RotationXProperty();

    public static final RotationYProperty ROTATION_Y = new RotationYProperty();

    public static final AlphaProperty ALPHA = new AlphaProperty();

    /**
     * Zero means no frame has been seen yet. The first frame only records the time and writes the
     * value, so the first step never uses a delta measured from zero.
     */
    public long lastFrameTime = 0L;

    /**
     * The View given to the constructor, handed to the property accessor on every write.
     */
    public final Object target;

    /**
     * Set to TRANSLATION_X in the constructor and final, so every instance animates translation X.
     */
    public final PropertyAccessor property;

    /**
     * Units per second, because SpringSolver converts the millisecond delta to seconds before
     * applying it.
     */
    public float velocity = 0.0f;

    /**
     * Current animated value, starting at Float.MAX_VALUE. Each frame clamps it to the range from
     * minValue to Float.MAX_VALUE before writing it to the view.
     */
    public float value = Float.MAX_VALUE;

    /**
     * Cleared to false in doAnimationFrame when the spring settles.
     */
    public boolean running = false;

    /**
     * Lower clamp bound, equal to the negative of Float.MAX_VALUE, so clamping only keeps the
     * value within the float range.
     */
    public final float minValue = -3.4028235E38f;

    /**
     * Smallest visible change for the animated property, chosen from the property identity in the
     * constructor.
     */
    public final float minVisibleChange;

    /**
     * Slots may be null. Notification skips nulls and compacts them afterwards from the end
     * backwards.
     */
    public final ArrayList<OnAnimationEndListener> endListeners = new ArrayList<>();

    public final ArrayList<OnAnimationUpdateListener> updateListeners = new ArrayList<>();

    public static final class AlphaProperty extends PropertyAccessorBase {

        @Override
        public final float getValue(View view) {
            return view.getAlpha();
        }

        @Override
        public final void setValue(View view, float f) {
            view.setAlpha(f);
        }
    }

    public static final class RotationProperty extends PropertyAccessorBase {

        @Override
        public final float getValue(View view) {
            return view.getRotation();
        }

        @Override
        public final void setValue(View view, float f) {
            view.setRotation(f);
        }
    }

    public static final class RotationXProperty extends PropertyAccessorBase {

        @Override
        public final float getValue(View view) {
            return view.getRotationX();
        }

        @Override
        public final void setValue(View view, float f) {
            view.setRotationX(f);
        }
    }

    public static final class RotationYProperty extends PropertyAccessorBase {

        @Override
        public final float getValue(View view) {
            return view.getRotationY();
        }

        @Override
        public final void setValue(View view, float f) {
            view.setRotationY(f);
        }
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public interface OnAnimationUpdateListener {
        void onAnimationUpdate();
    }

    public static final class ScaleXProperty extends PropertyAccessorBase {

        @Override
        public final float getValue(View view) {
            return view.getScaleX();
        }

        @Override
        public final void setValue(View view, float f) {
            view.setScaleX(f);
        }
    }

    public static final class ScaleYProperty extends PropertyAccessorBase {

        @Override
        public final float getValue(View view) {
            return view.getScaleY();
        }

        @Override
        public final void setValue(View view, float f) {
            view.setScaleY(f);
        }
    }

    public static final class TranslationXProperty extends PropertyAccessorBase {

        @Override
        public final float getValue(View view) {
            return view.getTranslationX();
        }

        @Override
        public final void setValue(View view, float f) {
            view.setTranslationX(f);
        }
    }

    /**
     * The property is fixed to TRANSLATION_X, so the identity checks below always fall through to
     * the last branch and minVisibleChange becomes 1.0. Rotation would get 0.1, and alpha or scale
     * would get 0.00390625.
     */
    public DynamicAnimation(View view) {
        this.target = view;
        this.property = TRANSLATION_X;
        if (this.property == ROTATION || this.property == ROTATION_X || this.property == ROTATION_Y) {
            this.minVisibleChange = 0.1f;
        } else if (this.property == ALPHA) {
            this.minVisibleChange = 0.00390625f;
        } else if (this.property == SCALE_X || this.property == SCALE_Y) {
            this.minVisibleChange = 0.00390625f;
        } else {
            this.minVisibleChange = 1.0f;
        }
    }

    /**
     * Writes the value to the view and notifies non-null update listeners. It then removes null
     * slots from the end backwards, so removal does not shift entries still to be checked.
     */
    public final void setPropertyValue(float newValue) {
        this.property.setValue(this.target, newValue);
        for (int i = 0; i < this.updateListeners.size(); i++) {
            if (this.updateListeners.get(i) != null) {
                this.updateListeners.get(i).onAnimationUpdate();
            }
        }
        ArrayList<OnAnimationUpdateListener> arrayList = this.updateListeners;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (arrayList.get(size) == null) {
                arrayList.remove(size);
            }
        }
    }

    /**
     * Mutable pair returned by SpringSolver.update. The solver reuses one instance, so callers
     * must read both fields before the next update call.
     */
    public static final class PositionVelocity {

        public float value;

        public float velocity;
    }

    /**
     * Fixes PropertyAccessor's type parameter to View for the static property singletons above.
     */
    public static abstract class PropertyAccessorBase extends PropertyAccessor<View> {
        public PropertyAccessorBase() {
        }
    }

    @Override // dynamicanimation.AnimationHandler.FrameCallback
    public final boolean doAnimationFrame(long frameTime) {
        // A stored time of zero marks the first frame after a start or after finishing. That frame
        // writes the current value without stepping the spring.
        long previousFrameTime = this.lastFrameTime;
        if (previousFrameTime == 0) {
            this.lastFrameTime = frameTime;
            setPropertyValue(this.value);
            return false;
        }
        long deltaTime = frameTime - previousFrameTime;
        this.lastFrameTime = frameTime;
        // Stepping relies on this object being a SpringAnimation, and the cast throws
        // ClassCastException for any other subclass.
        SpringAnimation springAnimation = (SpringAnimation) this;
        // A pending target is applied mid-step. The spring first runs half the delta toward the
        // old target, then the target changes and the second half runs from that intermediate
        // state. Example: a 16 ms delta gives two 8 ms steps, and a 17 ms delta loses 1 ms to
        // integer division.
        if (springAnimation.pendingPosition != Float.MAX_VALUE) {
            double lastValue = springAnimation.value;
            double lastVelocity = springAnimation.velocity;
            long halfDelta = deltaTime / 2;
            PositionVelocity firstHalf = springAnimation.spring.update(halfDelta, lastValue, lastVelocity);
            SpringSolver springSolver = springAnimation.spring;
            springSolver.finalPosition = springAnimation.pendingPosition;
            springAnimation.pendingPosition = Float.MAX_VALUE;
            // The firstHalf fields are read as arguments before this call overwrites the shared
            // PositionVelocity, so the reuse is harmless here.
            PositionVelocity secondHalf = springSolver.update(halfDelta, firstHalf.value, firstHalf.velocity);
            springAnimation.value = secondHalf.value;
            springAnimation.velocity = secondHalf.velocity;
        } else {
            PositionVelocity state = springAnimation.spring.update(deltaTime, springAnimation.value, springAnimation.velocity);
            springAnimation.value = state.value;
            springAnimation.velocity = state.velocity;
        }
        // Clamps to the float range before the settle test, so the distance below stays finite.
        springAnimation.value = Math.max(springAnimation.value, springAnimation.minValue);
        springAnimation.value = Math.min(springAnimation.value, Float.MAX_VALUE);
        float currentVelocity = springAnimation.velocity;
        SpringSolver springSolver2 = springAnimation.spring;
        // Settled only when both the speed and the distance to the target are under the
        // thresholds. Example: with thresholds of 0.5 and 1, a velocity of 0.3 at a distance of
        // 0.8 settles, but a velocity of 0.6 does not.
        boolean finished = Math.abs(currentVelocity) < springSolver2.velocityThreshold
                && Math.abs(springAnimation.value - (float) springSolver2.finalPosition) < springSolver2.valueThreshold;
        if (finished) {
            // Snaps exactly to the target with zero velocity, so the last written value carries no
            // residual error.
            springAnimation.value = (float) springAnimation.spring.finalPosition;
            springAnimation.velocity = 0.0f;
        }
        // this.value and springAnimation.value are the same field, so this repeats the earlier
        // clamp in the other order.
        this.value = Math.min(this.value, Float.MAX_VALUE);
        this.value = Math.max(this.value, this.minValue);
        setPropertyValue(this.value);
        if (finished) {
            this.running = false;
            // Creates this thread's handler lazily, so unregistering works even when none exists
            // yet.
            ThreadLocal<AnimationHandler> threadHandler = AnimationHandler.threadHandler;
            if (threadHandler.get() == null) {
                threadHandler.set(new AnimationHandler());
            }
            AnimationHandler handler = threadHandler.get();
            handler.delayedStartTimes.remove(this);
            ArrayList<AnimationHandler.FrameCallback> callbacks = handler.callbacks;
            int index = callbacks.indexOf(this);
            if (index >= 0) {
                // Nulls the slot instead of removing it, because doFrame may be walking callbacks
                // by index at this moment. listDirty makes doFrame compact the list after its
                // pass.
                callbacks.set(index, null);
                handler.listDirty = true;
            }
            // Reset so the next run begins with the first-frame case, which writes the value
            // without stepping.
            this.lastFrameTime = 0L;
            for (int i = 0; i < this.endListeners.size(); i++) {
                if (this.endListeners.get(i) != null) {
                    this.endListeners.get(i).onAnimationEnd();
                }
            }
            ArrayList<OnAnimationEndListener> arrayList = this.endListeners;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                if (arrayList.get(size) == null) {
                    arrayList.remove(size);
                }
            }
            // Returns true here, since this branch runs only for a finished animation.
            return finished;
        }
        return finished;
    }
}
