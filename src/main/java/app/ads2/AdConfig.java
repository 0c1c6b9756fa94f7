/*
 * Immutable value holder for one ad configuration: six flags, three strings and five numbers. Each
 * is set once by the constructor and read through public final fields, with no checks and no
 * behavior.
 */
package app.ads2;

public final class AdConfig {
    public final boolean enabled;
    public final boolean secure;
    public final String name;
    public final boolean debug;
    public final boolean optional;
    public final boolean persistent;
    public final String url;
    public final String path;
    public final int maxSize;
    public final int timeoutMs;
    public final float scale;
    public final int retryCount;
    public final int priority;
    public final String label;

    /**
     * Argument order differs from field order: label comes right after path and before maxSize, so
     * a caller passing values in field order would shift them.
     */
    public AdConfig(boolean enabled, boolean secure, String name, boolean debug, boolean optional, boolean persistent, String url, String path, String label, int maxSize, int timeoutMs, float scale, int retryCount, int priority) {
        this.enabled = enabled;
        this.secure = secure;
        this.name = name;
        this.debug = debug;
        this.optional = optional;
        this.persistent = persistent;
        this.url = url;
        this.path = path;
        this.maxSize = maxSize;
        this.timeoutMs = timeoutMs;
        this.scale = scale;
        this.retryCount = retryCount;
        this.priority = priority;
        this.label = label;
    }
}
