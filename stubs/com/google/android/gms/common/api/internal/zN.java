// Stand-in for Google Play services' receiver that waits for a Play services update (minified internal.zN); native_ is told (for_) once the package is updated.
package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class zN extends BroadcastReceiver {
    public Context context;
    public final Callback native_;

    public zN(Callback callback) {
        this.native_ = callback;
    }

    /** Told when Google Play services was updated. */
    public interface Callback {
        void for_();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String pkg = data != null ? data.getSchemeSpecificPart() : null;
        if ("com.google.android.gms".equals(pkg)) {
            native_.for_();
            unregister();
        }
    }

    public synchronized void unregister() {
        if (context != null) {
            context.unregisterReceiver(this);
        }
        context = null;
    }
}
