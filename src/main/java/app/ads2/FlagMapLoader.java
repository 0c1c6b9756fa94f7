package app.ads2;

import android.os.Build;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzch;

import java.util.HashMap;
import java.util.concurrent.Callable;

/** Reads a value for each comma-separated key in the configured list, if the SDK version allows it. */
public final class FlagMapLoader implements Callable {
  public static final FlagMapLoader INSTANCE = new FlagMapLoader();

  @Override
  public final Object call() {
    HashMap hashMap = new HashMap();
    String str = (String) zzba.zzc().do__2(AdConstants.flagKeyList);
    // A null or empty key list, or a device below the configured minimum SDK, yields an empty map.
    if (str != null && !str.isEmpty() && Build.VERSION.SDK_INT >= ((Integer) zzba.zzc().do__2(AdConstants.minSdkVersion)).intValue()) {
      // Limit -1 keeps empty entries, so "a,,b" also looks up an empty key. A repeated key keeps
      // only its last value.
      for (String str2 : str.split(",", -1)) {
        hashMap.put(str2, zzch.zza(str2));
      }
    }
    return new FlagValues(hashMap);
  }
}
