/*
 * Holds one of several deferred actions, chosen by the integer kind, plus a target and a value
 * that run() casts to the types that kind expects. A mismatched target or value throws
 * ClassCastException. Kind 0 is posted by ConfigFetchTask onto the UI thread with the fetched
 * config text. It copies the "AdsController" fields into AdPrefs, then either schedules the splash
 * navigation or opens AndroidView. Kinds 1 to 3 forward to a static helper, a completion listener
 * or an evaluation snapshot, and every other kind hands an event to a relay listener.
 */
package ads.config;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.androidx.servingAd.AndroidView;
import com.applovin.exoplayer2.d.g_2;
import com.belvetor.belvetor.Activities.SplashActivity;

import connection.ConnectionBase;

import event.Event;

import app.listeners.SplashCallbackAdapter;
import app.listeners.SplashNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import registry.ListenerRegistry;

import relay.EventRelay;

import storage.AdPrefs;

import task.TaskState;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 applies the ad config, 1 calls the static helper, 2 reports
     * task completion, 3 records an evaluation result, and any other value delivers an event.
     */
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * The arguments come in the order target, kind, value, which differs from the field order.
     * ConfigFetchTask calls it as (loader, 0, response).
     */
    public ActionRunnable(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AdConfigLoader loader = (AdConfigLoader) target;
                String response = (String) value;
                Activity activity = loader.activity;
                AdPrefs prefs = loader.prefs;
                try {
                    // An empty response (no network and no cache), an exception text returned by
                    // readResponse, or a missing "AdsController" key throws JSONException here and
                    // goes to the catch branch.
                    JSONObject config = new JSONObject(response).getJSONObject("AdsController");
                    SharedPreferences.Editor editor = prefs.editor;
                    // Each apply() commits the edits made so far. If a later get call throws, the
                    // keys written before it, including AdConnection = true, stay saved.
                    editor.putBoolean("AdConnection", true);
                    editor.apply();
                    // The JSON and preference key names differ: "AntiServing" is stored as
                    // "AdServing", and each network's IDs go to short *_Storage keys.
                    editor.putBoolean("AdServing", config.getBoolean("AntiServing"));
                    editor.apply();
                    editor.putString("AdStatus", config.getString("AdNetwork"));
                    editor.apply();
                    editor.putInt("IntervalClick", config.getInt("IntervalClick"));
                    editor.apply();
                    editor.putInt("IntervalServing", config.getInt("IntervalServing"));
                    editor.apply();
                    editor.putString("ADD_Storage", config.getString("AdMob_ID"));
                    editor.apply();
                    editor.putString("ADB_Storage", config.getString("AdMob_Banner"));
                    editor.apply();
                    editor.putString("ADI_Storage", config.getString("AdMob_InterstitialAd"));
                    editor.apply();
                    editor.putString("ADN_Storage", config.getString("AdMob_NativeAd"));
                    editor.apply();
                    editor.putString("ADR_Storage", config.getString("AdMob_RewardAd"));
                    editor.apply();
                    editor.putString("FBB_Storage", config.getString("Facebook_Banner"));
                    editor.apply();
                    editor.putString("FBI_Storage", config.getString("Facebook_InterstitialAd"));
                    editor.apply();
                    editor.putString("FBN_Storage", config.getString("Facebook_NativeAd"));
                    editor.apply();
                    editor.putString("FBR_Storage", config.getString("Facebook_RewardAd"));
                    editor.apply();
                    editor.putString("APB_Storage", config.getString("Applovin_Banner"));
                    editor.apply();
                    editor.putString("API_Storage", config.getString("Applovin_InterstitialAd"));
                    editor.apply();
                    editor.putString("APN_Storage", config.getString("Applovin_NativeAd"));
                    editor.apply();
                    editor.putString("APR_Storage", config.getString("Applovin_RewardAd"));
                    editor.apply();
                    editor.putBoolean("UNS_Storage", config.getBoolean("Unity_Status"));
                    editor.apply();
                    editor.putString("UNG_Storage", config.getString("Unity_GameID"));
                    editor.apply();
                    editor.putString("UNB_Storage", config.getString("Unity_Banner"));
                    editor.apply();
                    editor.putString("UNI_Storage", config.getString("Unity_InterstitialAd"));
                    editor.apply();
                    editor.putString("UNR_Storage", config.getString("Unity_RewardAd"));
                    editor.apply();
                    editor.putString("IRK_Storage", config.getString("IronSourceKey"));
                    editor.apply();
                    // WhiteAdChecker defaults to false and is not written in this branch, so
                    // without a stored value the splash navigation path is taken.
                    if (!prefs.preferences.getBoolean("WhiteAdChecker", false)) {
                        ConfigCallback listener = loader.listener;
                        if (listener != null) {
                            // Only a SplashCallbackAdapter works here; any other ConfigCallback
                            // implementation throws ClassCastException.
                            SplashCallbackAdapter adapter = (SplashCallbackAdapter) listener;
                            SplashActivity splashActivity = adapter.activity;
                            // new Handler() binds to the current thread's looper. This code runs
                            // through runOnUiThread, so SplashNavigator runs on the main thread
                            // about 1000 ms later.
                            new Handler().postDelayed(new SplashNavigator(splashActivity), 1 * 1000L);
                        }
                    } else {
                        activity.startActivity(new Intent(activity.getApplicationContext(), AndroidView.class));
                        activity.finish();
                        // Passing 0, 0 after finish() turns off the enter and exit animations for
                        // this switch.
                        activity.overridePendingTransition(0, 0);
                    }
                } catch (JSONException e) {
                    // On a parse failure the same 1-second splash navigation is scheduled, so
                    // startup still moves on without a config. With a null listener nothing
                    // happens.
                    if (loader.listener != null) {
                        e.getMessage();
                        new Handler().postDelayed(new SplashNavigator(((SplashCallbackAdapter) loader.listener).activity), 1 * 1000L);
                    }
                }
            }
            break;
            case 1: {
                g_2.a_2.for_((g_2.a_2) target, (g_2) value);
            }
            break;
            case 2: {
                ListenerRegistry.Dispatch dispatch = (ListenerRegistry.Dispatch) target;
                TaskState state = (TaskState) value;
                // Entering and leaving the state's monitor waits for any thread holding it, and
                // under the Java memory model makes writes made under that lock visible before
                // onComplete reads the state.
                synchronized (state) {
                }
                dispatch.listener.onComplete(state);
            }
            break;
            case 3: {
                ConnectionBase.EvalContext evalContext = (ConnectionBase.EvalContext) target;
                ConnectionBase.EvalSnapshot snapshot = (ConnectionBase.EvalSnapshot) value;

                // The snapshot is only updated while the context is not yet marked done.
                if (!evalContext.done) {
                    snapshot.record(evalContext.result);
                }
            }
            break;
            default: {
                EventRelay.Pending pending = (EventRelay.Pending) target;
                Event event = (Event) value;
                // Fallback for every kind not matched above, so an unexpected kind value lands
                // here and must carry a Pending and an Event.
                pending.listener.onEvent(event);
            }
            break;
        }
    }

}
