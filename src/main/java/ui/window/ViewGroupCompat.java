/*
 * Static wrappers that read a view group's nested scroll axes and set or read whether it is
 * treated as one transition group.
 */
package ui.window;

import android.view.ViewGroup;

public final class ViewGroupCompat {
    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
        viewGroup.setTransitionGroup(z);
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }
}
