/*
 * Delivers one conditional user property through a ScreenReporter's bound IMeasurementService.
 * With no service bound, it logs an error and drops the data. Otherwise it sends the event with or
 * without the EventParcel payload, then flushes the reporter's queue.
 */
package app.measurement2;

import app.server.auth.Preconditions;

/**
 * Runnable that sends a conditional user property via the service client.
 */
public final class ConditionalPropertyTask implements Runnable {
    public final ScreenReporter serviceClient;
    public final ConditionalUserProperty event;
    public final boolean withoutPayload;
    public final EventParcel payload;

    public ConditionalPropertyTask(ScreenReporter serviceClient, ConditionalUserProperty event, boolean withoutPayload, EventParcel payload) {
        this.serviceClient = serviceClient;
        this.event = event;
        this.withoutPayload = withoutPayload;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ScreenReporter reporter = serviceClient;
        IMeasurementService service = reporter.service;
        if (service == null) {
            Logger2 networkComp = reporter.manager.networkComponent;
            ServiceHelper.requireCreated(networkComp);
            networkComp.errorLogger.log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        ConditionalUserProperty event = this.event;
        Preconditions.checkNotNull(event);
        // When withoutPayload is true, null is sent in place of the payload.
        reporter.sendEvent(service, withoutPayload ? null : payload, event);
        // The queue is flushed only after a hand-off to a bound service; the discard path returns
        // before reaching this call.
        reporter.flushQueue();
    }
}
