/*
 * Caches the key/value rows behind a content URI as a map, with one cache object per URI.
 * getInstance creates the object, and the constructor registers a ConfigObserver on the URI.
 * loadCache reads the rows lazily through SnapshotReader and keeps the result in a volatile field,
 * and read looks names up in that map. clearAll unregisters every observer and drops every cached
 * instance, so later getInstance calls build new ones.
 */
package app.measurement;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import collection.CacheMap;
import CollectionsUtil.StringMap;

public final class ContentProviderCache implements PropertyReader {
    /**
     * Maps each Uri to its single ContentProviderCache and is guarded by the class lock in
     * getInstance and clearAll.
     */
    public static final CacheMap CACHES = new CacheMap<>();
    public static final String[] PROJECTION = new String[]{
            "key",
            "value"
    };
    /**
     * Null until a load succeeds; it is volatile so the unlocked first check in loadCache sees a
     * map published by another thread.
     */
    public volatile Map cache;
    public final Runnable onChange;
    public final ConfigObserver observer;
    public final Object lock;
    public final ContentResolver resolver;
    public final Uri uri;
    public final ArrayList listeners;

    public ContentProviderCache(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        observer = new ConfigObserver(this);
        lock = new Object();
        this.listeners = new ArrayList<>();
        // getClass() on each argument throws NullPointerException for a null resolver or uri
        // before the observer is registered.
        contentResolver.getClass();
        uri.getClass();
        this.resolver = contentResolver;
        this.uri = uri;
        this.onChange = runnable;
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    public static ContentProviderCache getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        ContentProviderCache instance;
        StringMap caches;
        synchronized (ContentProviderCache.class) {
            caches = CACHES;
            instance = (ContentProviderCache) caches.getOrDefault(uri, null);
            if (instance == null) {
                try {
                    instance = new ContentProviderCache(contentResolver, uri, runnable);
                } catch (SecurityException e) {
                    return instance;
                }

                try {
                    caches.put(uri, instance);
                } catch (SecurityException e) {
                }
            }
        }

        return instance;
    }

    public static synchronized void clearAll() {
        for (ContentProviderCache value : (Iterable<ContentProviderCache>) (Iterable) CACHES.values()) {
            value.resolver.unregisterContentObserver(value.observer);
        }

        CACHES.clear();
    }

    public final Map loadCache() {
        Map loaded = this.cache;
        if (loaded == null) {
            synchronized (this.lock) {
                loaded = this.cache;
                if (loaded == null) {
                    // Lets this thread read from disk during the query; the previous policy is
                    // restored in finally whatever the outcome.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        SnapshotReader reader = new SnapshotReader(this);
                        Object result;
                        try {
                            result = reader.read();
                        } catch (SecurityException e) {
                            // Retry with the calling identity cleared.
                            long identity = Binder.clearCallingIdentity();
                            try {
                                result = reader.read();
                            } finally {
                                Binder.restoreCallingIdentity(identity);
                            }
                        }
                        loaded = (Map) result;
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        // A failed load leaves cache null, so the next loadCache call tries again
                        // instead of keeping an empty result.
                        loaded = null;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    this.cache = loaded;
                }
            }
        }

        // Callers never get null: a failed load yields an empty map.
        return loaded != null ? loaded : Collections.emptyMap();
    }

    @Override
    public Object read(String name) {
        return (String) this.loadCache().get(name);
    }
}
