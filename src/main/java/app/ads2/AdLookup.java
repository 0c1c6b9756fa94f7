package app.ads2;

/**
 * Finds the loader registered for an ad unit.
 */
public interface AdLookup {
    /** The loader for adUnitId, or null when none is registered; repeatCount tells which try this is. */
    AdLoader3 getAd(int repeatCount, String adUnitId);
}
