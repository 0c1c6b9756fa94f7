package app.ads2;

/**
 * Timeout in milliseconds for obtaining a trustless token.
 */
public final class TimeoutFlags {
  /**
   * Defaults to 2000 milliseconds, that is two seconds.
   */
  public static final LongFlag TRUSTLESS_TOKEN_TIMEOUT_MILLIS =
      FlagDefinition.longFlag(
          2000L,
          "gads:timeout_for_trustless_token:millis");
}
