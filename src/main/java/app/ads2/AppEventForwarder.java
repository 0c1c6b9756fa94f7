/*
 * Adapts the zzca base to an AppEventListener: each zzc call passes its two strings, in the same
 * order, to onAppEvent.
 */
package app.ads2;

import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zzca;

public final class AppEventForwarder extends zzca {
    public final AppEventListener listener;

    public AppEventForwarder(AppEventListener appEventListener) {
        this.listener = appEventListener;
    }

    @Override
    public final void zzc(String str, String str2) {
        this.listener.onAppEvent(str, str2);
    }
}
