package logging;

/** A crash-log session: its start time and the dispatcher that writes its lines. */
public final class LogSession {
    public final long startTime = System.currentTimeMillis();
    public final LogDispatcher dispatcher = new LogDispatcher();
}
