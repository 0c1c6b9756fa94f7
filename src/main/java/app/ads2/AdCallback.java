/*
 * Callback hooks for an ad's request, show and dismiss events.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdCallback {
    void onAdRequested(zzl loadRequest);

    void onDismissed();

    void onShown();
}
