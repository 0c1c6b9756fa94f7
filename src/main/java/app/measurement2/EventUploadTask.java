/*
 * Sends one event through a ScreenReporter's bound IMeasurementService. When no service is bound,
 * it logs an error and discards the event. Otherwise it sends the event with or without the
 * ConditionalUserProperty2 payload, then flushes the reporter's queue.
 */
package app.measurement2;

import app.server.auth.Preconditions;

/**
 * Runnable that sends an event to the measurement service, discarding it when no service is bound.
 */
public final class EventUploadTask implements Runnable {
    public final ScreenReporter serviceClient;
    public final ConditionalUserProperty event;
    public final boolean withoutPayload;
    public final ConditionalUserProperty2 payload;

    public EventUploadTask(ScreenReporter serviceClient, ConditionalUserProperty event, boolean withoutPayload, ConditionalUserProperty2 payload) {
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
            networkComp.errorLogger.log("Discarding data. Failed to send event to service");
            return;
        }
        ConditionalUserProperty event = this.event;
        Preconditions.checkNotNull(event);
        // When withoutPayload is true, null replaces the payload in the send.
        reporter.sendEvent(service, withoutPayload ? null : payload, event);
        // Flushing happens only after a send to a bound service; the discard path returns earlier.
        reporter.flushQueue();
    }
}
