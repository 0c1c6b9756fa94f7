package app.stacktrace;

/** Shortens a stack trace that is too long to keep. */
public interface TrimStrategy {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
