/*
 * Turns a tracking event into an encoded URL and sends it. describe converts the event to a
 * parameter map, lets the collector add entries, then encodes the map; apply runs describe and
 * queues a SendTask on the ping sender's executor.
 */
package app.ads2;

import java.util.HashMap;

public final class EventUrlDispatcher implements Callback2<TrackingEvent> {
    public final PingSender dispatcher;
    public final HeaderEncoder urlBuilder;
    public final HeaderCollector params;
    
    public EventUrlDispatcher(PingSender dispatcher, HeaderEncoder urlBuilder, HeaderCollector params) {
        this.dispatcher = dispatcher;
        this.urlBuilder = urlBuilder;
        this.params = params;
    }
    
    @Override
    public final void apply(TrackingEvent event) {
        String encodedUrl = describe(event);
        PingSender dispatcher = this.dispatcher;
        // getClass() serves as a null check, so a null sender throws before any task is built.
        dispatcher.getClass();
        SendTask task = new SendTask(1, encodedUrl, dispatcher);
        dispatcher.executor.execute(task);
    }
    
    @Override
    public final String describe(TrackingEvent event) {
        HashMap params = event.toParams();
        this.params.collect(params);
        return this.urlBuilder.encode(params);
    }
}
