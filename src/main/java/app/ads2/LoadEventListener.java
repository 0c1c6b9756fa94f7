package app.ads2;

import java.io.IOException;

/**
 * Load lifecycle callbacks. All but onLoadStarted also receive the LoadInfo.
 */
public interface LoadEventListener {
    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, PeriodId periodId, LoadData loadData);

    void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);
}
