package app.ads2;

/** The object ProviderByKind builds for kind 0. */
public final class DefaultInstance {
}
