package touch;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.belvetor.belvetor.Views.ZoomLayout;

/**
 * Touch of a ZoomLayout: two fingers pinch (the layout's onScale keeps the scale within 1..4),
 * one finger drags the zoomed child, which stays within the layout's bounds.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    public final ZoomLayout zoomLayout;
    public final ScaleGestureDetector detector;
    private float startX;
    private float startY;

    public ZoomTouchListener(ZoomLayout zoomLayout, ScaleGestureDetector detector) {
        this.zoomLayout = zoomLayout;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ZoomLayout z = zoomLayout;
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // A drag starts (again) from where the finger is, keeping the current offset.
            int index = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
            startX = event.getX(index) - z.translateX;
            startY = event.getY(index) - z.translateY;
        } else if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !detector.isInProgress()) {
            z.translateX = event.getX() - startX;
            z.translateY = event.getY() - startY;
        }
        if (z.getChildCount() == 0) {
            return true;
        }
        z.setScale(z.scale);
        // At scale s the child overhangs each side by (s - 1) / 2 of its size.
        View child = z.getChildAt(0);
        float maxX = (z.scale - 1) * child.getWidth() / 2;
        float maxY = (z.scale - 1) * child.getHeight() / 2;
        z.translateX = Math.max(-maxX, Math.min(z.translateX, maxX));
        z.translateY = Math.max(-maxY, Math.min(z.translateY, maxY));
        child.setTranslationX(z.translateX);
        child.setTranslationY(z.translateY);
        return true;
    }
}
