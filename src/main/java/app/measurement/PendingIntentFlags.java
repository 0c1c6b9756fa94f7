package app.measurement;

import android.os.Build;

/**
 * PendingIntent flags that depend on the SDK level.
 */
public final class PendingIntentFlags {

  /** FLAG_MUTABLE on API 31 and above, no flag below. */
  public static final int MUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 0x02000000 : 0;
}
