package hub;

import android.os.Bundle;

/**
 * The analytics service: listeners registered here hear every event that is logged.
 */
public interface AnalyticsHub {

    interface EventListener {
        /**
         * Called for each logged event with its time, parameters, origin and name.
         */
        void onEvent(long time, Bundle params, String origin, String name);
    }

    void register(EventListener listener);
}
