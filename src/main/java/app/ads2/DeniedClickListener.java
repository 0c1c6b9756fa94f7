/*
 * Dialog click listener that reports the fixed message "Operation denied by user." to its
 * PermissionCallback on every click, whatever the dialog or button.
 */
package app.ads2;

import android.content.DialogInterface;

public final class DeniedClickListener implements DialogInterface.OnClickListener {
    public final PermissionCallback owner;

    public DeniedClickListener(PermissionCallback permissionCallback) {
        this.owner = permissionCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.report("Operation denied by user.");
    }
}
