/*
 * Keeps a holder's view. When a remote signal service can be obtained for the view's context, it
 * sends that service the view and the holder's cache map inside a ViewMapParcelable.
 */
package app.ads2;

import android.os.RemoteException;
import android.view.View;

import app.wrapper.ContextWrapper2;

import java.util.HashMap;

import javax.annotation.Nonnull;

public final class ViewReporter {
    @Nonnull
    public final View view;
    public final IAdSignalService remoteService;

    public ViewReporter(ViewHolder viewHolder) {
        View view = viewHolder.view;
        this.view = view;
        HashMap hashMap = viewHolder.cache;
        IAdSignalService generator = QueryInfoAdLoader.getGenerator(view.getContext());
        this.remoteService = generator;
        // Nothing is sent when there is no service or the cache is empty. A RemoteException is
        // only logged, so construction still completes.
        if (generator != null && !hashMap.isEmpty()) {
            try {
                generator.setAppInfo(new ViewMapParcelable(new ContextWrapper2<>(view), new ContextWrapper2<>(hashMap)));
            } catch (RemoteException unused) {
                AdLogger.logErrorLong("Failed to call remote method.");
            }
        }
    }
}
