// Stand-in for the ConstraintLayout library's ConstraintLayout: only its measurer (minified name zN), which sizes widgets for a layout pass.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import app.layout.LayoutWidget;
import solver.Evaluation;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** The measurer (ConstraintLayout's Measurer). */
    public static class zN implements Evaluation.EvalState {
        /** Dimension behaviour 2: the widget wraps its content. */
        private static final int WRAP_CONTENT = 2;

        /**
         * Measures widget as the snapshot asks: a wrapped dimension keeps the widget's own size,
         * any other takes the size given; the baseline is the widget's.
         */
        public void if__2(LayoutWidget widget, Evaluation.EvalSnapshot measure) {
            measure.measuredWidth = measure.horizontalMode == WRAP_CONTENT ? widget.width : measure.horizontalSize;
            measure.measuredHeight = measure.verticalMode == WRAP_CONTENT ? widget.height : measure.verticalSize;
            measure.hasBaseline = widget.hasBaseline;
            measure.baseline = widget.baselineDistance;
        }
    }
}
