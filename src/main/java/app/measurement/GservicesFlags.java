/*
 * Holds process-wide state for Gservices flag lookups. That state is the content URI, patterns
 * that classify a string as true or false, a separate cache per value type, and an override map
 * written only by the holder of a token.
 */
package app.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * Static state for Gservices flag lookups and their overrides.
 */
public final class GservicesFlags {
  public static Object overrideToken;
  public static HashMap overrides;
  public static final Uri gservicesUri = Uri.parse("content://com.google.android.gsf.gservices");

  static {
    Uri.parse("content://com.google.android.gsf.gservices/prefix");
  }

  /**
   * Both patterns must match the whole string and ignore case, so "YES" matches but " yes" with a
   * leading space does not.
   */
  public static final Pattern truePattern =
      Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
  public static final Pattern falsePattern =
      Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
  public static final AtomicBoolean initialized = new AtomicBoolean();
  public static final HashMap configCache = new HashMap<>();
  public static final HashMap flagCache = new HashMap<>();
  public static final HashMap doubleCache = new HashMap<>();
  public static final HashMap stringCache = new HashMap<>();

  public static final String[] emptyArray = new String[0];

  /** Adds a key,value override, but only if the token matches the current override token. */
  public static void putOverride(Object token, String key, String value) {
    synchronized (GservicesFlags.class) {
      // The token is compared by identity, so a different or stale token object is silently
      // ignored.
      if (token == overrideToken) {
        overrides.put(key, value);
      }
    }
  }
}
