/*
 * Shared holder that creates its CacheData on the first getCache call and returns that same object
 * afterwards. All instances compare equal, and the constant hash code keeps hashCode consistent
 * with that.
 */
package app.ads2;

public final class LazyCacheHolder {
    public static final LazyCacheHolder INSTANCE = new LazyCacheHolder();
    public CacheData cache;

    public final CacheData getCache() {
        if (this.cache == null) {
            this.cache = new CacheData();
        }
        return this.cache;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && LazyCacheHolder.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return 486696559;
    }
}
