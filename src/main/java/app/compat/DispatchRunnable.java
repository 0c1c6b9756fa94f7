/*
 * Runnable that defers one of three actions, picked by the integer kind given at construction:
 * kind 0 rebuilds a Toolbar's menu, kind 1 runs a PlaybackTask's execute, and any other value
 * casts the target to fK and calls case_(false). The target is cast according to kind, so a
 * mismatched target and kind pair fails with ClassCastException only when run, not when
 * constructed.
 */
package app.compat;

import app.playback.PlaybackTask;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ui.fK;

public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                Toolbar toolbar = (Toolbar) target;
                toolbar.invalidateMenu();
                return;
            case 1:
                PlaybackTask playbackTask = (PlaybackTask) target;
                playbackTask.execute();
                return;
            default:
                fK component = (fK) target;
                int ignored = fK.r;
                component.case_(false);
                return;
        }
    }
}
