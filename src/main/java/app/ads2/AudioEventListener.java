package app.ads2;

/**
 * The listener a HandlerPoster holds. It has no members: the tasks the poster posts (ServiceTask,
 * ReportTask) cast it to SessionState, the class that implements it, to reach the session's event
 * collector.
 */
public interface AudioEventListener {
}
