/*
 * Logs the map's string entry at info level, ignoring obj; a missing entry prints as null.
 */
package app.ads2;

import java.util.Map;

public final class LogMessageListener implements MapPopulator {

    @Override
    public void populate(Object obj, Map map) {
        String string = (String) map.get("string");
        AdLog.logInfoLong("Received log message: " + string);
    }
}
