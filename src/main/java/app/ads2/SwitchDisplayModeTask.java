/*
 * A queued task that asks an overlay session's bound service to change display mode. execute packs
 * the session token, requested mode, caller package and app id into a Bundle. It dispatches the
 * Bundle with a callback built from the session and the display-mode callback. A RemoteException
 * is logged and turned into a failure on taskSource.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SwitchDisplayModeTask extends Task2 {
    public final OverlaySession session;
    public final StringPair2 tokenProvider;
    public final int displayMode;
    public final DisplayModeCallback callback;
    public final TaskCompletionSource taskSource;
    
    @Override
    public final void execute() {
        // Read before the try so the catch block can log them as well.
        int displayMode = this.displayMode;
        OverlaySession session = this.session;
        try {
            final IInterface service = session.connection.service;
            final StringPair2 tokenProvider = this.tokenProvider;
            final String packageName = session.packageName;
            final Bundle bundle = new Bundle();
            bundle.putString("sessionToken", tokenProvider.getValue());
            bundle.putInt("displayMode", displayMode);
            bundle.putString("callerPackage", packageName);
            bundle.putString("appId", tokenProvider.getName());
            ((ResponseService) service).dispatchEvent(bundle, new SwitchDisplayModeCallback(session, this.callback));
        }
        catch (RemoteException ex) {
            OverlaySession.logger.error(ex, "switchDisplayMode overlay display to %d from: %s", displayMode, session.packageName);
            // The RemoteException is wrapped in a RuntimeException. trySetException does nothing
            // if the task has already completed.
            this.taskSource.trySetException(new RuntimeException(ex));
        }
    }
    
    /**
     * The first completion source goes to the base class; the second is kept for reporting
     * dispatch failures.
     */
    public SwitchDisplayModeTask(final OverlaySession session, final TaskCompletionSource taskCompletionSource, final TokenPair tokenProvider, final int displayMode, final DisplayModeCallback callback, final TaskCompletionSource taskSource) {
        super(taskCompletionSource);
        this.session = session;
        this.tokenProvider = tokenProvider;
        this.displayMode = displayMode;
        this.callback = callback;
        this.taskSource = taskSource;
    }
}
