/*
 * Wraps a web view as both an event registry and a JavaScript bridge. Adding and removing
 * listeners, and forwarding, go to the web view, while each event-and-listener pair is also
 * recorded in a local set. Map payloads are turned into JSON and sent through a dispatch helper.
 * The emit methods call a JS function with either a JSON string or a raw string.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzay;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventBridge implements JsBridge, EventListenerRegistry {
    public final EventListenerRegistry delegate;
    /**
     * Holds SimpleEntry pairs. SimpleEntry equality compares both key and value, so removeListener
     * with the same event and listener finds the recorded entry, and adding the same pair twice
     * keeps one entry.
     */
    public final HashSet listeners;

    public EventBridge(WebView2 webView2) {
        this.delegate = webView2;
        this.listeners = new HashSet();
    }

    @Override
    public final void addListener(String event, MapPopulator listener) {
        // The web view registers the listener first; the pair is recorded only if that call
        // returns normally.
        this.delegate.addListener(event, listener);
        this.listeners.add(new AbstractMap.SimpleEntry(event, listener));
    }

    @Override
    public final void dispatch(String event, Map map) {
        JSONObject jsonObject;
        try {
            jsonObject = zzay.zzb().mapToJson(map);
        } catch (JSONException e) {
            AdLog.logWarnLong("Could not convert parameters to JSON.");
            return;
        }
        dispatchJson(event, jsonObject);
    }

    @Override
    public final void dispatchJson(String event, JSONObject json) {
        Tasks2.dispatchAfmaEvent(this, event, json);
    }

    @Override
    public final void emitJson(String event, JSONObject json) {
        Tasks2.callJsFunction(this, event, json.toString());
    }

    @Override
    public final void emitString(String event, String value) {
        Tasks2.callJsFunction(this, event, value);
    }

    @Override
    public final void forward(String value) {
        this.delegate.forward(value);
    }

    @Override
    public final void removeListener(String event, MapPopulator listener) {
        this.delegate.removeListener(event, listener);
        this.listeners.remove(new AbstractMap.SimpleEntry(event, listener));
    }
}
