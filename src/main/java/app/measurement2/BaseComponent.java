package app.measurement2;

import android.content.Context;

import app.server.auth.Preconditions;
import app.util.Clock;
import app.util3.MainThreadCheck;

import org.checkerframework.dataflow.qual.Pure;

/**
 * Base class for components holding a {@link ServiceHelper}.
 */
public class BaseComponent implements AnalyticsComponents {
    public final ServiceHelper app;
    // The same helper under the names the component files use for it.
    public final ServiceHelper manager, measurementManager, helper, measurement, owner;

    public BaseComponent(ServiceHelper manager) {
        Preconditions.checkNotNull(manager);
        this.app = manager;
        this.manager = this.measurementManager = this.helper = this.measurement = this.owner = manager;
    }

    /**
     * The executor component is checked with verifyInitialized before delegating.
     */
    public void refresh() {
        SessionManager executorComponent = app.executorComponent;
        ServiceHelper.requireCreated(executorComponent);
        executorComponent.refresh();
    }

    /** Throws unless called on the executor component's worker thread. */
    public void checkOnWorkerThread() {
        SessionManager executorComponent = app.executorComponent;
        ServiceHelper.requireCreated(executorComponent);
        executorComponent.checkOnWorkerThread();
    }

    // The worker-thread check under the other names the component files call it by.
    public void ensureInitialized() {
        checkOnWorkerThread();
    }

    public void ensureCreated() {
        checkOnWorkerThread();
    }

    public void verifyState() {
        checkOnWorkerThread();
    }

    public void ensureLoaded() {
        checkOnWorkerThread();
    }

    /** The executor component's disconnect check (worker thread); SessionResetter overrides it. */
    public void disconnect() {
        SessionManager executorComponent = app.executorComponent;
        ServiceHelper.requireCreated(executorComponent);
        executorComponent.disconnect();
    }

    /**
     * This and the following accessors throw NullPointerException on every call.
     */
    @Override
    @Pure
    public final Logger2 getConfigHolder() {
        throw null;
    }

    @Override
    @Pure
    public final Clock getLogger() {
        throw null;
    }

    @Override
    @Pure
    public final SessionManager getEventSink() {
        throw null;
    }

    @Override
    @Pure
    public final MainThreadCheck getDataStore() {
        throw null;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }
}
