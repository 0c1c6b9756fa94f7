package reporting;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.HashMap;

/**
 * Base of the ad unit event reporters: sends an event with its params through the events
 * manager, stamped with the current time.
 */
public class EventReporter {
    public final d_2 eventsManager;

    public EventReporter(d_2 eventsManager) {
        this.eventsManager = eventsManager;
    }

    public final void report(b_2 event, HashMap params) {
        eventsManager.do__2(event, params, System.currentTimeMillis());
    }
}
