/*
 * Turns a JSON-array flag value into a BundleSignal. The call reads the string for
 * AdFlags.bundleSpecJson and parses it as a JSONArray. It then loads a preference bundle through
 * the owner's context and wraps it with the value 1. A null or empty flag yields null, and so does
 * malformed JSON, which is logged first.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

public final class ParseJsonBundleCallable implements Callable<BundleSignal> {
  public final PreferenceBundleLoader owner;

  public ParseJsonBundleCallable(PreferenceBundleLoader owner) {
    this.owner = owner;
  }

  @Override
  public final BundleSignal call() {
    PreferenceBundleLoader self = owner;
    AdConfigKey flag = AdFlags.bundleSpecJson;
    String value = (String) zzba.zzc().getValue(flag);
    if (!TextUtils.isEmpty(value)) {
      JSONArray json;
      try {
        json = new JSONArray(value);
      } catch (JSONException e) {
        AdLog.debugWithThrowable("JSON parsing error", e);
        return null;
      }
      Bundle bundle = PreferenceBundleLoader.loadPreferenceBundle(self.context, json);
      return new BundleSignal(bundle, 1);
    } else {
      return null;
    }
  }
}
