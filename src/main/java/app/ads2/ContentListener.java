/*
 * Single-method callback that hands a zzs request to the implementer; its parameters are non-null
 * by default.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzs;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ContentListener {
  void deliverEvent(zzs request);
}
