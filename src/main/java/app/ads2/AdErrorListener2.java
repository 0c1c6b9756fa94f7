package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Listener for ad errors.
 */
public interface AdErrorListener2 {
  /**
   * Receives the error in the ads library's own zze type.
   */
  void onAdError(zze error);
}
