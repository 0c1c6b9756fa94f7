/*
 * Gesture listener that acts only on flings. It finds the fling's direction from the dominant axis
 * and the sign of its velocity, and estimates its duration as distance over velocity. It calls the
 * handler only when that direction equals the handler's getDirection. All the other gesture
 * callbacks do nothing and return false.
 */
package app.ads2;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {

    /**
     * The direction codes are distinct bits, and each is compared for equality with the value from
     * getDirection.
     */
    private static final int FLING_DIRECTION_RT = 1;
    private static final int FLING_DIRECTION_LT = 2;
    private static final int FLING_DIRECTION_UP = 4;
    private static final int FLING_DIRECTION_DOWN = 8;

    public final FlingHandler listener;
    public final FlingContext context;

    public FlingGestureListener(FlingHandler listener, FlingContext context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final synchronized boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        if (this.listener == null) {
            return false;
        }

        // When the dominant velocity is zero, direction stays -1 and millis stays 0.
        int direction = -1;
        int millis = 0;
        // A tie between the two speeds goes to the vertical branch.
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX > 0) {
                direction = FLING_DIRECTION_RT;
                // Velocity is in pixels per second, so distance over velocity gives seconds,
                // scaled to milliseconds. For example, 300 px at 1500 px/s gives 200.
                millis = (int) (((motionEvent2.getX() - motionEvent.getX()) / velocityX) * 1000);
            } else if (velocityX < 0) {
                direction = FLING_DIRECTION_LT;
                millis = (int) (((motionEvent2.getX() - motionEvent.getX()) / velocityX) * 1000);
            }
        } else {
            if (velocityY > 0) {
                direction = FLING_DIRECTION_DOWN;
                millis = (int) (((motionEvent2.getY() - motionEvent.getY()) / velocityY) * 1000);
            } else if (velocityY < 0) {
                direction = FLING_DIRECTION_UP;
                millis = (int) (((motionEvent2.getY() - motionEvent.getY()) / velocityY) * 1000);
            }
        }

        // A fling in any other direction is ignored and the handler is not called.
        if (direction != this.listener.getDirection()) {
            return false;
        }

        this.listener.handleFling(millis, this.context.target);
        // false is returned even after the handler runs, so the event is left unconsumed.
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onShowPress(final MotionEvent motionEvent) {
    }

    @Override
    public final synchronized boolean onSingleTapUp(final MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float distanceX, final float distanceY) {
        return false;
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
    }
}
