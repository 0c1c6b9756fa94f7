package app.layout;

import variables.Measurer;

/**
 * A widget of the constraint layout: its position and size, its anchors and the results of
 * resolving them.
 */
public class LayoutWidget {
    public final ConstraintAnchor left = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.LEFT);
    public final ConstraintAnchor top = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.TOP);
    public final ConstraintAnchor right = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.RIGHT);
    public final ConstraintAnchor bottom = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.BOTTOM);
    public final ConstraintAnchor baseline = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.BASELINE);
    public final ConstraintAnchor center = new ConstraintAnchor(this, ConstraintAnchor.AnchorType.CENTER);

    /**
     * How the width (0) and height (1) are sized.
     */
    public int[] dimensionBehaviors = new int[2];
    public LayoutWidget parent;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    public boolean hasBaseline;
    /**
     * 0 visible, 4 invisible, 8 gone.
     */
    public int visibility;
    /**
     * -1 until the horizontal (vertical) position has been resolved.
     */
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    /**
     * The dependency group the widget belongs to per orientation, -1 for none.
     */
    public int horizontalGroup = -1;
    public int verticalGroup = -1;
    public boolean needsUpdate;
    public String debugName;

    /**
     * Sets the width, raised to minWidth when smaller.
     */
    public void setWidth(int w) {
        this.width = w;
        if (this.width < this.minWidth) {
            this.width = this.minWidth;
        }
    }

    /**
     * Sets the height, raised to minHeight when smaller.
     */
    public void setHeight(int h) {
        this.height = h;
        if (this.height < this.minHeight) {
            this.height = this.minHeight;
        }
    }

    /**
     * Disconnects every anchor and clears position, size and resolution state.
     */
    public void resetWidget() {
        left.reset();
        top.reset();
        right.reset();
        bottom.reset();
        baseline.reset();
        center.reset();
        parent = null;
        x = 0;
        y = 0;
        width = 0;
        height = 0;
        minWidth = 0;
        minHeight = 0;
        baselineDistance = 0;
        hasBaseline = false;
        visibility = 0;
        dimensionBehaviors = new int[2];
        horizontalResolution = -1;
        verticalResolution = -1;
        horizontalGroup = -1;
        verticalGroup = -1;
    }

    /**
     * Gives every anchor a fresh solver variable.
     */
    public void resetVariables(Measurer measurer) {
        left.ensureStrength();
        top.ensureStrength();
        right.ensureStrength();
        bottom.ensureStrength();
        baseline.ensureStrength();
        center.ensureStrength();
    }
}
