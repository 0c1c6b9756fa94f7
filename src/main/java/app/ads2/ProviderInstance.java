package app.ads2;

/** The object NewInstanceProvider builds afresh on every get(). */
public final class ProviderInstance {
}
