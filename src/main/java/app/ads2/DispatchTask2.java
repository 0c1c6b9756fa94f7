/*
 * A Runnable that picks one of five actions by kind, casting the two stored objects to the types
 * that kind expects. Kind 0 processes pending entries, 1 dispatches a gcache info event, 2 pushes
 * active-view JSON to a bridge's web view, and 3 reports overlay state. Any other kind queues an
 * event task on a service's message queue. A kind paired with objects of the wrong types throws
 * ClassCastException in run.
 */
package app.ads2;

import android.view.ViewGroup;

import app.events.EventTask;

import java.util.Map;

import org.json.JSONObject;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order here is second, then kind, then first, which differs from the field
     * names' order.
     */
    public DispatchTask2(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Shortcut for kind 0, taking the entry holder and the extractor selector.
     */
    public DispatchTask2(EntryHolder entryHolder, ExtractorSelector extractorSelector) {
        this.kind = 0;
        this.first = entryHolder;
        this.second = extractorSelector;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExtractorSelector extractorSelector = (ExtractorSelector) this.second;
                if (extractorSelector.lastExtractor != null) {
                    extractorSelector.lastExtractor = null;
                }
                EntryHolder entryHolder = (EntryHolder) this.first;
                int size = entryHolder.entries.size();
                for (int i = 0; i < size; i++) {
                    PendingEntry entry = (PendingEntry) entryHolder.entries.valueAt(i);
                    // getAndSet(2) marks each entry as taken and returns its old state. An entry
                    // is processed only if that old state was 0, so a repeated or concurrent run
                    // never processes it twice.
                    if (entry.state.getAndSet(2) == 0) {
                        entry.process();
                    }
                }
                return;
            case 1:
                GcacheEventCallback callback = (GcacheEventSource) this.second;
                Map map = (Map) this.first;
                int sharedMarker = SharedState.initMarker;
                callback.dispatch("onGcacheInfoEvent", map);
                return;
            // Relies on the bridge's web view having been set, as AdLoadCallable does when it
            // attaches tracking.
            case 2:
                ((WebViewBridge) this.second).webView.dispatchJsonEvent("AFMA_updateActiveView", (JSONObject) this.first);
                return;
            case 3:
                AdOverlayPresenter presenter = (AdOverlayPresenter) this.second;
                ViewGroup viewGroup = (ViewGroup) this.first;
                presenter.getClass();
                // z records whether a view group was supplied, and it is passed along with each
                // report.
                boolean z = viewGroup != null;
                OverlayView overlayView = presenter.overlayView;
                if (overlayView.getParentView() != null) {
                    // States 2 and 1 are reported as their own number, and state 6 is reported as
                    // "2" then "1". Any other state, or an overlay with no parent view, reports
                    // nothing.
                    if (overlayView.getState() != 2 && overlayView.getState() != 1) {
                        if (overlayView.getState() == 6) {
                            presenter.util.zzI(presenter.adOverlayInfo.adUnit, "2", z);
                            presenter.util.zzI(presenter.adOverlayInfo.adUnit, "1", z);
                            return;
                        }
                        return;
                    }
                    presenter.util.zzI(presenter.adOverlayInfo.adUnit, String.valueOf(overlayView.getState()), z);
                    return;
                }
                return;
            default:
                // The getClass calls make a null poster, holder or configs throw
                // NullPointerException before anything is queued.
                SafeHandlerPoster poster = (SafeHandlerPoster) this.second;
                DispatchEvent event = (DispatchEvent) this.first;
                poster.getClass();
                int constantsMarker = ConfigConstants.initMarker;
                ServiceHolder holder = (ServiceHolder) poster.callback;
                holder.getClass();
                int configsMarker = ConfigConstants2.initMarker;
                ConfigConstants2 configs = holder.configs;
                configs.getClass();
                EventQueue queue = configs.messageQueue;
                EventContext eventContext = queue.newEventContext();
                // The same event context is used both to send and inside the task.
                queue.send(eventContext, 1015, new EventTask(eventContext, event, 6));
                return;
        }
    }
}
