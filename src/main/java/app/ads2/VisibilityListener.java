/*
 * On each layout snapshot, sends an onAdVisibilityChanged event whose isVisible value is "1" when
 * the snapshot's isRound flag is set and "0" otherwise.
 */
package app.ads2;

import java.util.HashMap;

public final class VisibilityListener implements PayloadListener {
    public final Event webView;

    public VisibilityListener(Event event) {
        this.webView = event;
    }

    @Override // app.ads2.PayloadListener
    public final void onSnapshot(LayoutSnapshot layoutSnapshot) {
        HashMap map = new HashMap();
        map.put("isVisible", true != layoutSnapshot.isRound ? "0" : "1");
        this.webView.sendEvent("onAdVisibilityChanged", map);
    }
}
