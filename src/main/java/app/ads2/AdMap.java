/*
 * Looks up an ad loader by ad unit id in the map held by reference from construction, ignoring
 * repeatCount.
 */
package app.ads2;

import java.util.Map;

public final class AdMap implements AdLookup {
    public final Map<String, AdLoader3> adMap;

    public AdMap(Map<String, AdLoader3> map) {
        this.adMap = map;
    }

    @Override
    public AdLoader3 getAd(int repeatCount, String adUnitId) {
        return adMap.get(adUnitId);
    }
}
