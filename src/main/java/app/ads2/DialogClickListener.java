/*
 * Responds to a dialog button press. It queues a UI task on the AdConfigHolder for the ad unit,
 * logs a dialog_click event with a dismiss action when an ad response is present, and notifies the
 * overlay listener if one was given. The button argument is ignored, so every button runs the same
 * steps.
 */
package app.ads2;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.zzl;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AdConfigHolder adLoader;
    public final String adUnitId;
    public final AdResponse2 adResponse;
    public final Activity activity;
    public final Callback2 requestContext;
    public final zzl overlayListener;

    public DialogClickListener(AdConfigHolder adConfigHolder, String str, AdResponse2 adResponse, Activity activity, Callback2 callback2, zzl zzlVar) {
        this.adLoader = adConfigHolder;
        this.adUnitId = str;
        this.adResponse = adResponse;
        this.activity = activity;
        this.requestContext = callback2;
        this.overlayListener = zzlVar;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = this.adUnitId;
        Activity activity = this.activity;
        Callback2 callback2 = this.requestContext;
        AdConfigHolder adConfigHolder = this.adLoader;
        // The UI task is queued first, and it runs even when adResponse and overlayListener are
        // both null.
        adConfigHolder.enqueueUiTask(new Base64Builder(adConfigHolder, 2, str));
        AdResponse2 adResponse2 = this.adResponse;
        if (adResponse2 != null) {
            DialogEventLogger.logEvent(activity, adResponse2, callback2, adConfigHolder, str, "dialog_click", AppInfo.instance.singletonMap("dialog_action", "dismiss"));
        }
        zzl zzlVar = this.overlayListener;
        if (zzlVar != null) {
            zzlVar.zzb();
        }
    }
}
