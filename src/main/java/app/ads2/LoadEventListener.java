/*
 * Listener for load lifecycle events: start, completion, cancellation, error and upstream discard.
 * Each event names the window index and period position; the error event also carries the
 * IOException and whether the load was canceled.
 */
package app.ads2;

import java.io.IOException;

public interface LoadEventListener {
    void onLoadCanceled(int windowIndex, Position periodId, LoadDetails loadInfo, LoadData loadData);

    void onLoadCompleted(int windowIndex, Position periodId, LoadDetails loadInfo, LoadData loadData);

    void onLoadError(int windowIndex, Position periodId, LoadDetails loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, Position periodId, LoadData loadData);

    void onUpstreamDiscarded(int windowIndex, Position periodId, LoadDetails loadInfo, LoadData loadData);
}
