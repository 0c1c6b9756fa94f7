/*
 * Sets the event's custom-close flag only when the map's "custom_close" entry is "1"; a missing
 * entry gives false.
 */
package app.ads2;

import java.util.Map;

public final class CloseButtonListener implements MapPopulator {
    @Override
    public final void populate(Object obj, Map map) {
        ((Event) obj).setCustomCloseUsed("1".equals(map.get("custom_close")));
    }
}
