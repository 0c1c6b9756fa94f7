package app.ads2;

/**
 * The data a LazyCacheHolder creates on first use.
 */
public final class CacheData {
}
