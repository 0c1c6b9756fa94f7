/*
 * Runnable that passes its stored view, ScriptBridge and position to
 * ViewPositionHandler.handlePosition when run.
 */
package app.ads2;

import android.view.View;

public final class ViewPositionTask implements Runnable {

    public final int position;
    public final ViewPositionHandler owner;
    public final View view;
    public final ScriptBridge data;

    @Override
    public final void run() {
        ViewPositionHandler internal = this.owner;
        View view = this.view;
        ScriptBridge data = this.data;
        // The handler receives one less than the stored position, so a stored 1 arrives as 0.
        int position = this.position - 1;
        internal.handlePosition(view, data, position);
    }

    public ViewPositionTask(ViewPositionHandler owner, View view, ScriptBridge data, int position) {
        this.owner = owner;
        this.view = view;
        this.data = data;
        this.position = position;
    }
}
