/*
 * Shared tables and sets with no logic of their own; every field is public and mutable, so callers
 * read and update them directly.
 */
package app.ads2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class CacheRegistry {
    public boolean enabled;
    public final HashMap offerIdToAssetInfoMap = new HashMap();
    public final HashMap assetIdToOfferInfoMap = new HashMap();
    public final HashMap listeners = new HashMap();
    public final HashSet pendingSet = new HashSet();
    public final HashSet activeSet = new HashSet();
    public final HashSet inactiveSet = new HashSet();
    public final HashMap aliasMap = new HashMap();
    /**
     * Entries drop out once their keys are no longer strongly referenced elsewhere.
     */
    public final WeakHashMap weakCache = new WeakHashMap();
}
