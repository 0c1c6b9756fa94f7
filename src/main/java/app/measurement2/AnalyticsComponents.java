/*
 * Exposes the Android Context plus Clock, MainThreadCheck, SessionManager and Logger2 instances
 * through one interface, so components can reach shared services from a single object.
 */
package app.measurement2;

import android.content.Context;

import app.util.Clock;
import app.util3.MainThreadCheck;

/**
 * Interface exposing analytics component getters.
 */
public interface AnalyticsComponents {
    Context getContext();

    Clock getLogger();

    MainThreadCheck getDataStore();

    SessionManager getEventSink();

    Logger2 getConfigHolder();
}
