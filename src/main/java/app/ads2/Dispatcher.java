/*
 * Holds eight collaborators taken from a DependencyBundle; cancel passes a ListenerCall built from
 * null and 4 to the scheduler's notifyAll, and finish marks the session complete before handing
 * this dispatcher to the controller.
 */
package app.ads2;

public class Dispatcher {
    public final TimedEvent clock;
    public final AdObject timer;
    public final ExecutorRegistry scheduler;
    public final StartupTask session;
    public final DelegateAttachable listener;
    public final ResponseInfo store;
    public final DefaultProvider sink;
    public final BannerDelayNotifier controller;

    /**
     * Bundle names don't match the fields they fill, for example parser fills clock and monitor
     * fills controller, so trace by assignment.
     */
    public Dispatcher(DependencyBundle bundle) {
        this.clock = bundle.parser;
        this.timer = bundle.reader;
        this.scheduler = bundle.writer;
        this.controller = bundle.monitor;
        this.sink = bundle.logger;
        this.session = bundle.encoder;
        this.listener = bundle.decoder;
        this.store = bundle.cache;
    }

    public void cancel() {
        this.scheduler.notifyAll(new ListenerCall(null, 4));
    }

    public void finish() {
        this.session.notifyComplete();
        this.controller.onViewEvent(this);
    }
}
