package logging;

import android.util.Log;

/** One log line, written to the Android log with its time in the session (ms). */
public final class LogRecord implements Runnable {
    public final LogDispatcher dispatcher;
    public final long time;
    public final String message;

    public LogRecord(LogDispatcher dispatcher, long time, String message) {
        this.dispatcher = dispatcher;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        Log.e("CrashLog", time + " ms: " + message);
    }
}
