/*
 * Handles an httpTrack message. It takes the tracking URL from the map's "u" entry and, if one is
 * present, builds a zzby from the provider's context, its settings and the URL, then calls zzb. A
 * missing URL only logs a warning.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zzby;

import java.util.Map;

public final class HttpTrackHandler implements MapPopulator {

  /**
   * Shared instance; the handler keeps no per-call state.
   */
  public static final HttpTrackHandler INSTANCE = new HttpTrackHandler();

  @Override
  public final void populate(Object obj, Map map) {
    // obj must also implement SettingsProvider, or the second cast in the zzby call throws
    // ClassCastException.
    ContextActivityProvider provider = (ContextActivityProvider) obj;
    // Reads the shared handler entry, which initializes its holder class.
    HandlerEntry entry = GmsgHandlers.DEFAULT;
    String url = (String) map.get("u");
    if (url == null) {
         AdLogger.logWarnLong("URL missing from httpTrack GMSG.");
    } else {
      new zzby(provider.getContext(), ((SettingsProvider) provider).getSettings().settings, url).zzb();
    }
  }
}
