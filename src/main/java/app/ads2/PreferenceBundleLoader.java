/*
 * Copies selected SharedPreferences values into a Bundle, driven by a JSON array of specs that
 * each name a bundle key, a preference key and a value type. getResult wraps this loader in a
 * ParseJsonBundleCallable, hands it to the injected scheduler and returns the resulting future.
 * loadPreferenceBundle is static and needs only a Context and the spec array. The result holder
 * reports the fixed code 37.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads values from {@link SharedPreferences} into a {@link Bundle}.
 */
public final class PreferenceBundleLoader implements ResultHolder2 {
  public final ListeningExecutor scheduler;
  public final Context context;

  public PreferenceBundleLoader(Context context, Dependencies scheduler) {
    this.scheduler = scheduler;
    this.context = context;
  }

  @Override
  public final ListenableFuture getResult() {
    ParseJsonBundleCallable task = new ParseJsonBundleCallable(this);
    return scheduler.submitTask(task);
  }

  public static Bundle loadPreferenceBundle(
      Context context,
      JSONArray request) {
    Bundle bundle = new Bundle();
    // Every iteration reassigns valueType in the switch, so a value from an earlier spec never
    // carries over.
    int valueType = 0;
    for (int i = 0; i < request.length(); i++) {
      JSONObject spec = request.optJSONObject(i);
      String bundleKey = spec.optString("bk");
      String sharedPreferenceKey = spec.optString("sk");

      // Value types: 1 = string, 2 = number, 3 = boolean, 0 = unsupported.
      int type = spec.optInt("type", -1);
      // Spec codes are shifted up by one, so type 0 becomes valueType 1 (string) and type 2
      // becomes 3 (boolean); a missing type (-1) or any other code gives 0.
      switch(type) {
        case 0:
          valueType = 1;
          break;
        case 1:
          valueType = 2;
          break;
        case 2:
          valueType = 3;
          break;
        default:
          valueType = 0;
      }

      // A spec is skipped when either key is empty or its type is unsupported.
      if (TextUtils.isEmpty(bundleKey)
          || TextUtils.isEmpty(sharedPreferenceKey)
          || (valueType == 0)) {
        continue;
      }

      // "name" reads from the default preferences and "file/name" reads from a private preferences
      // file; three or more segments leave value null, so the spec is skipped.
      String[] path = sharedPreferenceKey.split("/");
      Object value = null;
      if (path.length <= 2 && path.length != 0) {
        String preferenceValueName;
        SharedPreferences sharedPreferences;
        if (path.length == 1) {
          sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
          preferenceValueName = path[0];
        } else {
          sharedPreferences = context.getSharedPreferences(path[0], Context.MODE_PRIVATE);
          preferenceValueName = path[1];
        }
        // A key absent from the map yields null and the spec is skipped below.
        Map<String, ?> map = sharedPreferences.getAll();
        value = map.get(preferenceValueName);
      }

      if (value == null) {
        continue;
      }

      // Shifting back by one makes the cases line up with the spec codes; for example valueType 2
      // (number) lands in case 1.
      switch (valueType - 1) {
        case 1:
          // Only Integer, Long and Float values are stored here, and a value whose runtime type
          // does not match the requested type adds nothing.
          if (value instanceof Integer) {
            bundle.putInt(bundleKey, (Integer) value);
          } else if (value instanceof Long) {
            bundle.putLong(bundleKey, (Long) value);
          } else if (value instanceof Float) {
            bundle.putFloat(bundleKey, (Float) value);
          }
          break;
        case 2:
          if (value instanceof Boolean) {
            bundle.putBoolean(bundleKey, (Boolean) value);
          }
          break;
        case 0:
          if (value instanceof String) {
            bundle.putString(bundleKey, (String) value);
          }
          break;
        default:
      }
    }
    // When two specs share a bundle key, the later one overwrites the earlier.
    return bundle;
  }

  @Override
  public final int getCode() {
    return 37;
  }
}
