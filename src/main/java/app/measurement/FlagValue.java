/*
 * Reads a flag lazily and caches the value per step of the shared GENERATION counter, so get loads
 * again only after the counter moves past the cached generation. A load first asks a content
 * provider or service-registry reader, then shared preferences, then falls back to the default.
 * Hermetic file overrides, when present, replace that result. The static context must be set
 * before the first get or it throws, and subclasses supply parseValue to turn a raw value into the
 * typed one.
 */
package app.measurement;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

/** A phenotype flag whose value is cached until the flag generation changes. */
public abstract class FlagValue {
  /**
   * Must be assigned before any get call; get throws IllegalStateException while it is null.
   */
  @Nullable public static volatile FlagContext context;

  // Cached values from an older generation are re-read on the next access.
  public static final AtomicInteger GENERATION;

  static {
    new AtomicReference<>();
    GENERATION = new AtomicInteger();
  }

  public final UriBuilderHelper options;
  public final String flagName;
  public final Object defaultValue;

  public static final Object LOCK = new Object();

  public volatile Object cachedValue;

  /**
   * Starts at -1, below GENERATION's initial 0, so the first get always loads the value.
   */
  public volatile int cachedGeneration = -1;

  /**
   * Returns the value of this flag, or the one given as a default if it is not given a value
   * either by serving or by a local override.
   */
  public final Object get() {
    // The generation is read once, so the comparison and the stored cachedGeneration use the same
    // number; a bump during a load makes the next get load again.
    int generation = GENERATION.get();
    if (cachedGeneration < generation) {
      // Double-checked locking on volatile field.
      synchronized (this) {
        if (cachedGeneration < generation) {
          PropertyReader reader = null;
          FlagContext context = FlagValue.context;
          if (context == null) {
            throw new IllegalStateException("Must call PhenotypeFlag.init() first");
          }
          UriBuilderHelper disk = options;
          Uri uri = disk.uri;
          if (uri != null) {
            // The provider is read only when UriChecker accepts the URI; otherwise reader stays
            // null and the lookup falls through to preferences or the default.
            if (UriChecker.check(context.context, options.uri)) {
              reader = ContentProviderCache.getInstance(
                context.context.getContentResolver(),
                options.uri,
                IncrementTask.INSTANCE);
            }
          } else {
            reader = ServiceRegistry.getInstance();
          }

          Object result = null;
          if (reader != null) {
            Object read = reader.read(flagName);
            if (read != null) {
              result = parseValue(read);
            }
          }

          // Preferences are consulted only when no value came from the reader and options.enabled
          // is false, so the key read here is always flagName.
          if ((result == null) && !options.enabled) {
            String read =
              PreferenceReader.forContext(context.context)
                .read(options.enabled ? null : flagName);
            if (read != null) {
              result = parseValue(read);
            }
          }

          if (result == null) {
            result = defaultValue;
          }

          OptionalConfig currentHermeticFileOverrides = (OptionalConfig) context.hermeticFileOverrides.get();
          // Present overrides decide the result outright: a flag missing from the map for this URI
          // falls back to defaultValue, discarding any provider or preference value.
          if (currentHermeticFileOverrides.isPresent()) {
            MapHolder overrides = (MapHolder) currentHermeticFileOverrides.get();
            Uri overrideUri = options.uri;
            String name = flagName;
            String override = null;
            if (overrideUri != null) {
              String uriString = overrideUri.toString();
              CollectionsUtil.StringMap flagOverrides =
                  (CollectionsUtil.StringMap) overrides.map.getOrDefault(uriString, null);
              if (flagOverrides != null) {
                override = (String) flagOverrides.getOrDefault("".concat(String.valueOf(name)), null);
              }
            }
            if (override == null) {
              result = defaultValue;
            } else {
              result = parseValue(override);
            }
          }

          // The value is written before the generation so that a caller outside the lock who sees
          // the new generation also sees the new value.
          cachedValue = result;
          cachedGeneration = generation;
        }
      }
    }
    return cachedValue;
  }

  public FlagValue(UriBuilderHelper options, String flagName, Object defaultValue) {
    // Construction requires a URI; the check looks at options.uri only at this moment.
    if (options.uri == null) {
      throw new IllegalArgumentException(
          "Must pass a valid SharedPreferences file name or ContentProvider URI");
    }
    this.options = options;
    this.flagName = flagName;
    this.defaultValue = defaultValue;
  }

  public abstract Object parseValue(Object value);
}
