package app.ads2;

/**
 * The payload ReportTask sends as event 1008 on the session's event collector. ReportTask keeps
 * none of the values it is built with (a string and two longs), so the event carries no data.
 */
public final class EventInvocation {
}
