package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

/** Told when an ad request fails. */
public interface ErrorListener {
    void onError(zze error);
}
