/*
 * Holds eight collaborators handed over together in final fields. The field names do not follow
 * the constructor types: parser holds a TimedEvent, writer an ExecutorRegistry and logger a
 * DefaultProvider, so read each field by its declared type.
 */
package app.ads2;

public final class DependencyBundle {
    public DependencyBundle(TimedEvent timedEvent, AdObject adObject, ExecutorRegistry requestQueue, StartupTask startupTask, DelegateAttachable attachable, ResponseInfo responseInfo, DefaultProvider defaultProvider, BannerDelayNotifier bannerDelayNotifier) {
        this.parser = timedEvent;
        this.reader = adObject;
        this.writer = requestQueue;
        this.encoder = startupTask;
        this.decoder = attachable;
        this.cache = responseInfo;
        this.logger = defaultProvider;
        this.monitor = bannerDelayNotifier;
    }

    public final TimedEvent parser;
    public final AdObject reader;
    public final ExecutorRegistry writer;
    public final StartupTask encoder;
    public final DelegateAttachable decoder;
    public final ResponseInfo cache;
    public final DefaultProvider logger;
    public final BannerDelayNotifier monitor;
}
