/*
 * A layout widget that holds child widgets and passes group operations down to them.
 * updateHierarchy recurses only into children that are themselves groups. resetVariables resets
 * the group's own variables, then each child's, using the same measurer.
 */
package app.layout;

import java.util.ArrayList;

import variables.Measurer;

public class WidgetGroup extends LayoutWidget {
    public ArrayList<LayoutWidget> children = new ArrayList<>();

    public void updateHierarchy() {
        ArrayList<LayoutWidget> arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                LayoutWidget layoutWidget = (LayoutWidget) this.children.get(i);
                if (layoutWidget instanceof WidgetGroup) {
                    ((WidgetGroup) layoutWidget).updateHierarchy();
                }
            }
        }
    }

    @Override
    public void resetWidget() {
        // Only detaches the children: they are not reset here, and the list is emptied before the
        // widget's own reset.
        this.children.clear();
        super.resetWidget();
    }

    @Override
    public final void resetVariables(Measurer measurer) {
        super.resetVariables(measurer);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((LayoutWidget) this.children.get(i)).resetVariables(measurer);
        }
    }
}
