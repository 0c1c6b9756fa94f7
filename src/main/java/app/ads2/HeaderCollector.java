package app.ads2;

import java.util.Map;

/**
 * Adds its own params to an event's params before they are encoded (HeaderFilter.describe,
 * EventUrlDispatcher.describe); a param it adds replaces the event's value under the same key.
 */
public interface HeaderCollector {
    void collect(Map params);
}
