package app.ads2;

/** A configuration snapshot, as a ConfigProvider exposes it. */
public final class ConfigSnapshot {
}
