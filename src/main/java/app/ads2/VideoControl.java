package app.ads2;

import com.google.android.gms.ads.internal.client.zzfl;

/** Controls the video of an ad web view; the publisher's video options are applied to it. */
public interface VideoControl {
    void applyOptions(zzfl videoOptions);
}
