/*
 * Builds an AppContextProvider from the given context and creates three empty collections, none of
 * which the constructor keeps.
 */
package app.ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

public final class CacheInitializer {
   public CacheInitializer(Context context) {
      new AppContextProvider(context);
      HashMap first = new HashMap<>();
      new HashSet<>();
      HashMap second = new HashMap<>();
      first.clear();
      second.clear();
   }
}
