package app.report;

/**
 * An event handed to an EventSink, kept while the sink is deferred.
 */
public class PendingEvent {
}
