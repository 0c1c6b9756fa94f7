/*
 * Runs one of three actions chosen by the tag given at construction. Tag 0 passes the target to
 * a_2.o, tag 1 passes it to f_2.do__2, and any other tag treats it as a DropdownController.
 */
package app.callback;

import app.widget.DropdownController;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.ui.f_2;

public final class TaskRunnable implements Runnable {
    public final int tag;
    public final Object target;

    @Override
    public final void run() {
        int index = this.tag;
        Object obj = this.target;
        switch (index) {
            case 0:
                a_2.o((a_2) obj);
                return;
            case 1:
                f_2.do__2((f_2) obj);
                return;
            default:
                DropdownController controller = (DropdownController) obj;
                boolean isShown = controller.textView.isPopupShowing();
                // The callback runs before lastPopupShowing is updated, so while it runs that
                // field still holds the previous state.
                controller.onPopupStateChanged(isShown);
                controller.lastPopupShowing = isShown;
        }
    }

    public TaskRunnable(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }
}
