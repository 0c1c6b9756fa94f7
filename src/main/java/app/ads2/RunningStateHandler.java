/*
 * Sets the event's running state from the keys in the map: "start" sets it, "stop" clears it, and
 * "stop" wins when both are present.
 */
package app.ads2;

import java.util.Map;

public final class RunningStateHandler implements MapPopulator {
    @Override
    public final void populate(Object obj, Map map) {
        Event event = (Event) obj;
        if (map.keySet().contains("start")) {
            event.setRunning(true);
        }
        if (map.keySet().contains("stop")) {
            event.setRunning(false);
        }
    }
}
