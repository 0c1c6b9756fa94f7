/*
 * A FrameLayout that tracks a pinch-zoom level. Touches go to a ZoomTouchListener together with a
 * ScaleGestureDetector whose callbacks are this layout. onScale folds each scale factor into
 * scale, clamped to 1 through 4, and setScale applies a given value to the first child.
 */
package com.belvetor.belvetor.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import touch.ZoomTouchListener;

public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    public static final int TOUCH_DRAG = 1;
    public int touchMode = TOUCH_DRAG;
    public static final float minvalue = 1.0f;
    public static final float maxvalue = 4f;
    public float scale = minvalue;
    public float lastScaleFactor = 0f;
    public float focusX = 0f;
    public float focusY = 0f;
    public float translateX = 0f;
    public float translateY = 0f;
    public float minScale = 0f;
    public float maxScale = 0f;
    public ZoomLayout(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        ScaleGestureDetector gestureDetector = new ScaleGestureDetector(context,this);
        setOnTouchListener(new ZoomTouchListener(this,gestureDetector));
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector){
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // A factor whose sign differs from the stored one clears the stored factor and is skipped
        // rather than applied. Example: scale 3.5 and factor 1.3 give 4.55, which is clamped to 4.
        if (this.lastScaleFactor != 0f && (Math.signum(scaleFactor) != Math.signum(this.lastScaleFactor))){
            this.lastScaleFactor = 0f;
        }
        else {
            this.lastScaleFactor = scaleFactor;
            this.scale *= this.lastScaleFactor;
            this.scale = Math.max(minvalue, Math.min(this.scale, maxvalue));
        }
        // Returning true marks the event as handled, so the detector measures the next factor from
        // this point instead of accumulating.
        return true;
    }

    public void setScale(float newScale){
        // Requires a child at index 0.
        getChildAt(0).setScaleX(newScale);
        getChildAt(0).setScaleY(newScale);
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector){
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector){}
}
