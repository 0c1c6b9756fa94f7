/*
 * Static helper that asks an Activity for the drag-and-drop permissions tied to one DragEvent.
 */
package app.compat;

import android.app.Activity;
import android.view.DragEvent;

public final class DragCompat {

    public static void requestDragAndDropPermissions(Activity activity, DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }
}
