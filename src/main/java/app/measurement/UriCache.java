/*
 * Builds the content URI for the measurement package under the phenotype authority once, and
 * caches it in a static map keyed by that package name.
 */
package app.measurement;

import android.net.Uri;

public final class UriCache {
    public static final CollectionsUtil.IndexedMap uriCache;

    static {
        uriCache = new CollectionsUtil.IndexedMap();
    }

    /**
     * Because the method is synchronized, concurrent first calls cannot each parse and store a
     * URI. The package name holds only letters and dots, which Uri.encode leaves unchanged, so it
     * is appended as is.
     */
    public static synchronized Uri getMeasurementUri() {
        final CollectionsUtil.StringMap cache = UriCache.uriCache;
        final Uri cached = (Uri) cache.getOrDefault("com.google.android.gms.measurement", null);
        if (cached == null) {
            final Uri uri = Uri.parse("content://com.google.android.gms.phenotype/"
                    .concat(String.valueOf(Uri.encode("com.google.android.gms.measurement"))));
            cache.put("com.google.android.gms.measurement", uri);
            return uri;
        }
        return cached;
    }
}
