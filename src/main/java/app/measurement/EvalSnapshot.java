package app.measurement;

import java.util.HashMap;

/**
 * One event as scripts see it: name, timestamp and parameters. Scripts may change the name and
 * the parameters.
 */
public final class EvalSnapshot {
    public String eventName;
    public final long timestamp;
    public final HashMap params;

    public EvalSnapshot(String eventName, long timestamp, HashMap params) {
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.params = params;
    }

    /** A copy with its own parameter map; the parameter values are shared. */
    @Override
    public final EvalSnapshot clone() {
        return new EvalSnapshot(eventName, timestamp, new HashMap(params));
    }
}
