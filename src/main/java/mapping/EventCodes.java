package mapping;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.HashMap;

/**
 * Fills the event id tables of the ad unit events manager.
 */
public final class EventCodes {
    private EventCodes() {
    }

    /**
     * Puts the row (mediationEventId, providerEventId) for event into table, replacing any earlier
     * row of that event; -1 means the event is not sent on that side.
     */
    public static void put(d_2 manager, int mediationEventId, int providerEventId, HashMap table, b_2 event) {
        table.put(event, manager.new fK(mediationEventId, providerEventId));
    }
}
