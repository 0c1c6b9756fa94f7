package app.ads2;

/** The source of the activation. */
public enum ActivationSource {
  /**
   * Listed first, so UNKNOWN has ordinal 0.
   */
  UNKNOWN,
  API,
  GESTURE,
  DEBUG_MENU
}
