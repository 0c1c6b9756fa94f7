/*
 * Bundles two executors and a scheduler. The constructor takes Dependencies values and stores them
 * as ListeningExecutor fields, relying on that assignment being valid.
 */
package app.ads2;

public final class ConfigPair {
    public final ListeningExecutor first;
    public final ListeningExecutor second;
    public final ContextScheduler config;

    public ConfigPair(Dependencies executor1, Dependencies executor2, ContextScheduler config) {
        this.first = executor1;
        this.second = executor2;
        this.config = config;
    }
}
