package solver;

import app.layout.LayoutWidget;

import java.util.ArrayList;

/**
 * Sorts layout widgets into groups of widgets that depend on each other.
 */
public final class WidgetGroups {
    private WidgetGroups() {
    }

    /**
     * Puts the widget and, through its anchors, everything connected to it in the given orientation
     * into one group, and returns that group. A widget already in another group merges that group
     * with this one; a new group is created and added to list when none is given.
     */
    public static EquationSystem findDependents(LayoutWidget widget, int orientation, ArrayList list, EquationSystem group) {
        int groupId = orientation == 0 ? widget.horizontalGroup : widget.verticalGroup;
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int i = 0; i < list.size(); i++) {
                EquationSystem existing = (EquationSystem) list.get(i);
                if (existing.id == groupId) {
                    if (group != null) {
                        group.moveTo(orientation, existing);
                        list.remove(group);
                    }
                    group = existing;
                    break;
                }
            }
        } else if (groupId != -1) {
            return group;
        }
        if (group == null) {
            group = new EquationSystem(orientation);
            list.add(group);
        }
        if (group.add(widget)) {
            if (orientation == 0) {
                widget.horizontalGroup = group.id;
                widget.left.addToSolver(orientation, group, list);
                widget.right.addToSolver(orientation, group, list);
            } else {
                widget.verticalGroup = group.id;
                widget.top.addToSolver(orientation, group, list);
                widget.baseline.addToSolver(orientation, group, list);
                widget.bottom.addToSolver(orientation, group, list);
            }
            widget.center.addToSolver(orientation, group, list);
        }
        return group;
    }
}
