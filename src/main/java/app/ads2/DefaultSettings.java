package app.ads2;

/**
 * The default settings object that the format suppliers (NativeType, SelectorProvider) hand out
 * for any kind they do not list; each call gets a new instance.
 */
public final class DefaultSettings {
}
