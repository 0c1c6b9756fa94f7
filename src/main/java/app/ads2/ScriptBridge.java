/*
 * Contract for running scripts, sending events with a result and metadata, attaching a view, and
 * reporting readiness and state.
 */
package app.ads2;

import android.view.View;

import java.util.Map;

public interface ScriptBridge {
    AdResponseParcel getState();
    void dispatchEvent(String event, int result, Map metadata);
    void onDestroy();
    void evaluateScript(String script);
    void attachView(View view);
    boolean isReady();
}
