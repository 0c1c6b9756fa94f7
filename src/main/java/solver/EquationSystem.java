package solver;

import app.layout.LayoutWidget;

import java.util.ArrayList;

/**
 * A group of widgets that depend on each other in one orientation (0 horizontal, 1 vertical), so
 * they can be solved together.
 */
public final class EquationSystem {
    private static int count = 0;

    public final int id;
    public final int orientation;
    public final ArrayList<LayoutWidget> widgets = new ArrayList<>();
    /**
     * The id of the group this one was merged into, -1 while it has not been.
     */
    public int moveTo = -1;

    public EquationSystem(int orientation) {
        this.id = count++;
        this.orientation = orientation;
    }

    /**
     * Adds the widget; false when it already belongs to this group.
     */
    public boolean add(LayoutWidget widget) {
        if (widgets.contains(widget)) {
            return false;
        }
        widgets.add(widget);
        return true;
    }

    /**
     * Moves every widget of this group into other.
     */
    public void moveTo(int orientation, EquationSystem other) {
        for (LayoutWidget widget : widgets) {
            other.add(widget);
            if (orientation == 0) {
                widget.horizontalGroup = other.id;
            } else {
                widget.verticalGroup = other.id;
            }
        }
        moveTo = other.id;
    }
}
