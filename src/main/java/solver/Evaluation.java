package solver;

/**
 * Measuring widgets during a layout pass: what a measure asks for and what it found (EvalSnapshot),
 * and who does the measuring (EvalState).
 */
public final class Evaluation {
    private Evaluation() {
    }

    /**
     * One measure request and its result. The modes are dimension behaviours as in
     * LayoutWidget.dimensionBehaviors; the sizes go with them.
     */
    public static final class EvalSnapshot {
        public int horizontalMode;
        public int verticalMode;
        public int horizontalSize;
        public int verticalSize;
        public int measuredWidth;
        public int measuredHeight;
        public boolean hasBaseline;
        public int baseline;
    }

    /**
     * The measurer a layout's root widget hands to the widgets laid out under it.
     */
    public interface EvalState {
    }
}
