/*
 * On each populate call, resets the event's signal collector if it has one and leaves the output
 * map untouched.
 */
package app.ads2;

import java.util.Map;

public final class ViewabilityListener implements MapPopulator {
    @Override
    public final void populate(Object event, Map outMap) {
        SignalCollector signalCollector = ((Event) event).getSignalCollector();
        if (signalCollector != null) {
            signalCollector.reset();
        }
    }
}
