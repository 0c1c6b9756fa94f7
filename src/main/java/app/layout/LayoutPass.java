/*
 * Measures single widgets for a layout. Each call finds an evaluation state on the parent chain,
 * writes the requested modes and sizes into a shared snapshot, and passes widget and snapshot to
 * the state's if__2. It then copies the measured width, height and baseline back onto the widget.
 * reset marks every stored widget as needing an update, and onMeasure is an empty hook.
 */
package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import solver.Evaluation;

public class LayoutPass extends LayoutBase {
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public boolean measureRequested = false;
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    /**
     * A single snapshot that every layoutWidget call overwrites and reads back.
     */
    public final Evaluation.EvalSnapshot snapshot = new Evaluation.EvalSnapshot();
    public Evaluation.EvalState state = null;

    public void onMeasure(int i, int i2, int i3, int i4) {
    }

    @Override
    public final void reset() {
        // Covers only the first widgetCount slots and skips null entries.
        for (int i = 0; i < this.widgetCount; i++) {
            LayoutWidget layoutWidget = this.widgets[i];
            if (layoutWidget != null) {
                layoutWidget.needsUpdate = true;
            }
        }
    }

    public final void layoutWidget(LayoutWidget layoutWidget, int i, int i2, int i3, int i4) {
        Evaluation.EvalState evalState;
        LayoutWidget parent = this.parent;
        // Takes the state from the nearest parent that provides one and keeps it.
        while (true) {
            // The loop stops once a state is held or the parent chain runs out. Each parent
            // visited is cast to RootWidget.
            evalState = this.state;
            if (evalState != null) {
                break;
            }
            if (parent == null) {
                break;
            }
            this.state = ((RootWidget) parent).evalState;
            parent = parent.parent;
        }
        Evaluation.EvalSnapshot evalSnapshot = this.snapshot;
        // Parameter order is horizontal mode, horizontal size, vertical mode, vertical size.
        evalSnapshot.horizontalMode = i;
        evalSnapshot.verticalMode = i3;
        evalSnapshot.horizontalSize = i2;
        evalSnapshot.verticalSize = i4;
        ((ConstraintLayout.zN) evalState).if__2(layoutWidget, evalSnapshot);
        layoutWidget.setWidth(this.snapshot.measuredWidth);
        layoutWidget.setHeight(this.snapshot.measuredHeight);
        layoutWidget.hasBaseline = this.snapshot.hasBaseline;
        int i5 = this.snapshot.baseline;
        layoutWidget.baselineDistance = i5;
        // hasBaseline ends up true only for a positive baseline. For example, a baseline of 0
        // gives false whatever the snapshot flag said.
        layoutWidget.hasBaseline = i5 > 0;
    }
}
