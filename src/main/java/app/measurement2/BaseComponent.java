package app.measurement2;

import android.content.Context;

import app.common.Guard;
import app.util.TimeSource;
import app.util3.MainThreadCheck;

import org.checkerframework.dataflow.qual.Pure;

/**
 * Base class for components holding a {@link MeasurementManager}.
 */
public class BaseComponent implements AnalyticsComponents {
    public final MeasurementManager app;

    public BaseComponent(MeasurementManager manager) {
        Guard.checkNotNull(manager);
        this.app = manager;
    }

    /**
     * The executor component is checked with verifyInitialized before delegating.
     */
    public void refresh() {
        SessionManager executorComponent = app.executorComponent;
        MeasurementManager.verifyInitialized(executorComponent);
        executorComponent.refresh();
    }

    /**
     * This and the following accessors throw NullPointerException on every call.
     */
    @Override
    @Pure
    public final Logger2 getLogger() {
        throw null;
    }

    @Override
    @Pure
    public final TimeSource getTimeSource() {
        throw null;
    }

    @Override
    @Pure
    public final SessionManager getSessionManager() {
        throw null;
    }

    @Override
    @Pure
    public final MainThreadCheck getMainThreadCheck() {
        throw null;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }
}
