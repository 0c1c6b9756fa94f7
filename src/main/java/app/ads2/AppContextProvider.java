/*
 * Adapts several callback and supplier interfaces through two untyped fields, `source` and
 * `delegate`, whose meaning depends on the constructor used. With a task holder and a result
 * callback, results are passed to that callback after a follow-up task is queued. With a context,
 * it builds context-backed data sources. `getValue` reads a flag definition through a flags reader
 * held in the same two fields.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppContextProvider implements Listener4, ResultCallback2, DataSourceFactory {

    public Object source;
    public Object delegate;

    /**
     * Callback role: `source` is the task holder that runs after each outcome, and `delegate`
     * receives the forwarded result.
     */
    public AppContextProvider(ScheduledTaskHolder scheduledTaskHolder, ResultCallback2 resultCallback2) {
        this.source = scheduledTaskHolder;
        this.delegate = resultCallback2;
    }

    /**
     * Factory role: keeps the application context rather than the caller's context, with a fresh
     * connection config as `source`.
     */
    public AppContextProvider(Context context) {
        ConnectionConfig config = new ConnectionConfig();
        this.delegate = context.getApplicationContext();
        this.source = config;
    }

    /**
     * Queues the task runner before forwarding, so the follow-up task is submitted even if the
     * delegate throws.
     */
    @Override
    public final void onSuccess(Object value) {
        Dispatcher publisher = (Dispatcher) value;
        ScheduledTaskHolder scheduledTask = (ScheduledTaskHolder) this.source;
        Executor executor = ThreadPools.sequentialPool;
        // Mode 2 is passed unchanged to the runner, exactly as on the failure path.
        TaskRunner4 taskRunner4 = new TaskRunner4(scheduledTask, 2);
        executor.execute(taskRunner4);
        ((ResultCallback2) delegate).onSuccess(publisher);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ScheduledTaskHolder scheduledTask = (ScheduledTaskHolder) this.source;
        Executor executor = ThreadPools.sequentialPool;
        TaskRunner4 taskRunner4 = new TaskRunner4(scheduledTask, 2);
        executor.execute(taskRunner4);
        ((ResultCallback2) delegate).onFailure(throwable);
    }

    /**
     * Only valid after the `Context` constructor, since the casts require a `ConnectionConfig` in
     * `source` and a `Context` in `delegate`.
     */
    @Override
    public final DataSource2 createSession() {
        ConnectionConfig config = (ConnectionConfig) source;
        return new ContextDataSource((Context) delegate, config.createSession());
    }

    public AppContextProvider(int i) {
        // Only variant 5 sets up a walker; other variants leave both fields empty.
        if (i != 5) {
            return;
        }
        this.delegate = new ViewTreeWalker();
        this.source = new ViewTreeWalkerHolder((ViewTreeWalker) delegate);
    }

    /**
     * Needs `delegate` to be a `FlagsReader` and `source` a `FlagDefinition`; a wrong type throws
     * `ClassCastException`.
     */
    @Override
    public final Object getValue() {
        FlagsReader reader = (FlagsReader) this.delegate;
        return ((FlagDefinition) this.source).readFromPrefs(reader.prefs);
    }

}
