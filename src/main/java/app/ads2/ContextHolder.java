/*
 * Process-wide singleton holding a mutable Context field, which stays null until something assigns
 * it.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextHolder {
   @SuppressLint({"StaticFieldLeak"})
   public static final ContextHolder INSTANCE = new ContextHolder();
   public Context context;
}
