/*
 * Handles ad events, given as maps, for a page that it holds only weakly. An "_ac" event forwards
 * a click to the page's ad listener. When the click flag is on, it also pauses the page's
 * analytics, and resumes them only if the event has a non-empty "sccg" value.
 */
package app.ads2;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ClickEventListener implements MapPopulator {
    public final WeakReference pageRef;

    public ClickEventListener(AdPage page) {
        this.pageRef = new WeakReference(page);
    }

    @Override
    public void populate(Object message, Map data) {
        AdPage page = (AdPage)this.pageRef.get();
        // A cleared reference means the page is gone, so the event is dropped.
        if (page == null) {
            return;
        }
        String eventName = (String)data.get("eventName");
        if ("_ac".equals(eventName)) {
            page.adListener.onAdClicked();
            BooleanFlag flag = AdConstants.clickFlag;
            Boolean enabled = (Boolean)zzba.zzc().get(flag);
            if (enabled.booleanValue()) {
                ListenerSet2 analytics = page.analytics;
                analytics.pause();
                CharSequence sccg = (CharSequence)data.get("sccg");
                if (!TextUtils.isEmpty(sccg)) {
                    analytics.resume();
                }
            }
        }
    }
}
