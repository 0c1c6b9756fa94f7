/*
 * Static Bundle helpers: read a nested Bundle with an empty fallback, and put a string only when
 * it is non-null or a flag is set.
 */
package app.ads2;

import android.os.Bundle;

public final class BundleUtils {
   /**
    * On a missing key the new Bundle is not attached to the parent, so writes to it do not reach
    * the outer bundle.
    */
   public static Bundle getBundleOrEmpty(Bundle bundle, String key) {
      Bundle nested = bundle.getBundle(key);
      if (nested == null) {
         nested = new Bundle();
      }

      return nested;
   }

   public static void putStringIfNonNull(String key, Bundle bundle, String value) {
      if (value != null) {
         bundle.putString(key, value);
      }

   }

   public static void putStringIfFlag(Bundle bundle, String key, String value, boolean flag) {
      if (flag) {
         bundle.putString(key, value);
      }

   }
}
