package app.ads2;

/**
 * Timeout in milliseconds for obtaining a trustless token.
 */
public final class TimeoutFlags {
  /**
   * Defaults to 2000 milliseconds, that is two seconds.
   */
  public static final Flag TRUSTLESS_TOKEN_TIMEOUT_MILLIS =
      Flag.create(
          2000L,
          "gads:timeout_for_trustless_token:millis");
}
