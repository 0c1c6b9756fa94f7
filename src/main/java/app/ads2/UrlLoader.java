/*
 * Runs URL loads on the supplied executor. It picks a monitored task when CUI monitoring is
 * enabled and its v3 flag resolves true, and a plain dispatch task otherwise. loadUrls passes each
 * list element through the same choice, in order and without a batcher.
 */
package app.ads2;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class UrlLoader {
    public final Context context;
    public final Executor executor;
    public final ClockSource2 listener;
    public final CuiMonitor policy;

    public UrlLoader(Context context, ListeningExecutor executor, ClockSource2 clockSource2, CuiMonitor cuiMonitor) {
        this.context = context;
        this.executor = executor;
        this.listener = clockSource2;
        this.policy = cuiMonitor;
    }

    public final void loadUrl(String str, RequestBatcher requestBatcher) {
        // isEnabled is checked first, so the flag is resolved only when monitoring is on.
        if (CuiMonitor.isEnabled() && ((Boolean) ConfigFlags.CUI_MONITORING_V3_ENABLED.resolve()).booleanValue()) {
            this.executor.execute(new MonitoredUrlTask(this, str, requestBatcher));
        } else {
            this.executor.execute(new DispatchRunnable3(this, 4, str));
        }
    }

    public final void loadUrls(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            loadUrl((String) it.next(), null);
        }
    }
}
