/*
 * When a remote flag is on, getResult wraps an AdIdBundleWriter built from a permission check of
 * the held context. When the flag is off, it wraps null instead.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

public final class AdIdProvider implements AdSignalSource {
    public final Context context;

    public AdIdProvider(Context context) {
        this.context = context;
    }

    // When the flag is on, reports whether the AD_ID permission is granted.
    @Override
    public final ListenableFuture getResult() {
        if ((Boolean) zzba.zzc().getValue(AdConstants.AD_ID_PERMISSION_ENABLED)) {
            // The comparison with 0 turns the permission check's int result into the boolean the
            // writer receives.
            return Tasks2.wrapNullable(new AdIdBundleWriter(UnderlineActionModeCallback.resourceResolver.checkPermission(context, "com.google.android.gms.permission.AD_ID") == 0));
        }
        return Tasks2.wrapNullable(null);
    }

    @Override
    public final int getCode() {
        return 2;
    }
}
