/*
 * Turns each key and value pair into a LogEntry with 0 as its middle argument and passes it to the
 * registry's notifyAll, one call at a time.
 */
package app.ads2;

import java.util.Set;

public final class LoggingSet extends ExecutorRegistry implements EntrySink {
    public LoggingSet(Set executor) {
        super(executor);
    }

    @Override
    public final synchronized void addEntry(String key, String value) {
        super.notifyAll(new LogEntry(key, 0, value));
    }
}
