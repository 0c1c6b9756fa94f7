/*
 * Interface of five operations that take overlay, navigation and app-state arguments. It holds no
 * state and no default behavior, so each implementation decides how every call is handled.
 */
package app.ads2;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.zzbr;

public interface OverlayController {

    void openOverlay(zzbr event,
        AdConfigHolder url,
        AdResponse2 callback,
        Callback2 modal,
        String promise,
        String result);

    void handleNavigation(int trusted, String url, String protocol, boolean host, boolean interactive);

    void applyImport(boolean url, int protocol, String host, boolean interactive);
    
    void setAppState(int interactive, boolean executor, boolean trusted);
    
    void closeOverlay(zzc executor, boolean trusted);
}
