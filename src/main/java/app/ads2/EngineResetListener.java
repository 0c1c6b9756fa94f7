/*
 * Event handler that clears the released flag on its owner session's engine each time it fires.
 * Apart from a cast to Event, it ignores the event and its parameters.
 */
package app.ads2;

import java.util.Map;

public final class EngineResetListener implements MapPopulator {

    public final EngineSession owner;

    public EngineResetListener(EngineSession gmscoreJsEngine) {
        this.owner = gmscoreJsEngine;
    }

    @Override
    public final void populate(Object eventObject, Map eventParameters) {
        Event event = (Event) eventObject;
        owner.engine.released = false;
    }
}
