/*
 * Runnable whose action is chosen by taskType, with target cast to the type that action needs.
 * Type 0 removes a ScriptEventTask from zzt.zzy().tasks. Type 1 closes a ViewClient's view and
 * calls zzx on its ad overlay when one exists. Type 2 resets a SupplierCreator. Any other value
 * marks a TrackConstants as released. A target of the wrong type throws ClassCastException.
 */
package app.ads2;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zzt;

public final class CleanupTask implements Runnable {
    public final Object target;
    public final int taskType;

    public CleanupTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                zzt.zzy().tasks.remove((ScriptEventTask) this.target);
                break;
            case 1:
                Event event = ((ViewClient) this.target).view;
                event.prepareClose();
                zzl overlay = event.getAdOverlay();
                if (overlay != null) {
                    overlay.zzx();
                }
                break;
            case 2:
                SupplierCreator supplierCreator = (SupplierCreator) this.target;
                // Holding the SupplierCreator's monitor makes clearing both collections, the reset
                // and the change notice one step for other code synchronized on it.
                synchronized (supplierCreator) {
                    supplierCreator.pending.clear();
                    supplierCreator.entries.clear();
                    supplierCreator.resetState();
                    supplierCreator.notifyChanged();
                }
                break;
            default:
                ((TrackConstants) this.target).released = true;
                break;
        }
    }
}
