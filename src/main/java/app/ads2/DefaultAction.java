package app.ads2;

/**
 * The default instance of its kind (AppConfig.defaultAction).
 */
public final class DefaultAction {
}
