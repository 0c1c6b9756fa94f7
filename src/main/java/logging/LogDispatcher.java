package logging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Writes the session's log lines one after another on a background thread. */
public final class LogDispatcher {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
