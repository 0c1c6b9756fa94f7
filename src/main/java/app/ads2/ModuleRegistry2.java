package app.ads2;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

/**
 * Caches one {@link AdEnvelope} per key, creating it on first use.
 */
public final class ModuleRegistry2 implements JsonAdParser {

  /**
   * Entries are never removed, so each key keeps its first envelope.
   */
  @GuardedBy("this")
  public final HashMap cache = new HashMap();
  public final SignalsProvider factory;

  public ModuleRegistry2(SignalsProvider factory) {

    this.factory = factory;
  }

  /**
   * Returns the cached envelope for {@code adUnitId}, creating it from {@code json} if absent.
   *
   * @param adUnitId the cache key.
   * @param json the JSON object passed to the factory.
   */
  @Override
  public AdEnvelope parseResponse(String adUnitId, JSONObject json) throws AdException {
    // The lock spans both lookup and insert, so concurrent callers with one key share an envelope
    // and the factory runs once per key.
    synchronized (this) {
      AdEnvelope envelope = (AdEnvelope) this.cache.get(adUnitId);
      if (envelope == null) {
        // If the factory throws, nothing is cached and the next call tries again.
        CheckedAdWrapper wrapper = factory.create(adUnitId, json);
        envelope = new AdEnvelope(wrapper, new AdCallbackSink(), adUnitId);
        cache.put(adUnitId, envelope);
      }
      return envelope;
    }
  }

}
