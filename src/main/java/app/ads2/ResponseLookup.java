/*
 * Looks up a request id among the stored service proxies and, if found, wraps that proxy, a new
 * callback sink and the id in an envelope. An unknown id returns null, and the JSON config
 * argument is never read.
 */
package app.ads2;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ResponseLookup implements JsonAdParser {

  public final ProtoKey store;

  public ResponseLookup(ProtoKey store) {
    this.store = store;
  }

  @Override
  public final AdEnvelope parseResponse(final String requestId, JSONObject adSpotConfig) throws AdException {
    final ConcurrentHashMap<String, AdServiceProxy> map = store.proxies;
    AdServiceProxy protoTyped = map.containsKey(requestId) ? map.get(requestId) : null;

    if (protoTyped == null) {
      return null;
    }
    return new AdEnvelope(protoTyped, new AdCallbackSink(), requestId);
  }
}
