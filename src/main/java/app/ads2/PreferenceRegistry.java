/*
 * Keeps one change listener per SharedPreferences file and a list of global listeners, alongside a
 * settings store. Both methods lock on the instance, so files can be registered and listeners
 * added from several threads.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class PreferenceRegistry {
  public final Context context;
  /**
   * Maps a preferences id to its listener. This keeps a strong reference to each listener, since
   * SharedPreferences holds registered listeners only weakly.
   */
  public final HashMap prefListeners = new HashMap();
  public final ArrayList globalListeners = new ArrayList();
  public final SettingsStore settings;

  public final synchronized void registerPrefs(String id) {
    // Registering an id is idempotent, so calling again with the same id never adds a second
    // listener.
    if (prefListeners.containsKey(id)) {
      return;
    }
    final String prefId = id;
    // The id "__default__" selects the app's default preferences; any other id opens a private
    // file with that name.
    SharedPreferences prefs = "__default__".equals(prefId) ? PreferenceManager.getDefaultSharedPreferences(context)
        : context.getSharedPreferences(prefId, Context.MODE_PRIVATE);
    PrefChangeListener prefListener = new PrefChangeListener(this, id);
    prefListeners.put(id, prefListener);
    prefs.registerOnSharedPreferenceChangeListener(prefListener);
  }

  public final synchronized void addListener(PrefListener listener) {
    globalListeners.add(listener);
  }

  public PreferenceRegistry(Context context, SettingsStore settings) {
    this.context = context;
    this.settings = settings;
  }
}
