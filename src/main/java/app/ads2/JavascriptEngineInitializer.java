/*
 * Callable that builds an AdRequestInfo from its own fields and starts engine setup. It submits a
 * WebViewUrlLoader to the sequential pool, with the engine source read from a flag, chains an
 * EngineStep onto that task on the given executor, and hands the resulting future to
 * Builders.throwError under a fixed label. call returns the info straight away, before the engine
 * is ready, with the pending result held in its engineFuture field.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zza;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class JavascriptEngineInitializer implements Callable {
    public final Context context;

    public final Executor executor;
    public final RawSupplier adapterFactory;
    public final SignalSettings settings;
    public final zza adManager;
    public final AdConfigHolder signalsProvider;
    public final ContentHolder webViewProvider;
    public final AdResponse2 schedulerCondition;
    public final Callback2 engineFactory;

    @Override
    public final Object call() throws Exception {
        // AdRequestInfo is built from this object, so the context, settings, factory and executor
        // used below are the values stored in these fields.
        AdRequestInfo info = new AdRequestInfo(this);

        // engineFuture is assigned while holding the info's monitor, so any reader that
        // synchronizes on the same info sees the assignment once that lock is released.
        synchronized (info) {
            Context context = info.context;
            SignalSettings settings = info.settings;
            // Reads the engine source from the Flags.engineSource flag each time call runs.
            String engineSource = (String) zzba.zzc().getFlag(Flags.engineSource);
            RawSupplier adapterFactory = info.adapterFactory;
            zza adManager = info.adManager;

            // The loader runs on the shared sequential pool, while the following EngineStep runs
            // on this object's executor.
            TaskReceipt task = Tasks2.submitTask(new WebViewUrlLoader(context, adapterFactory, settings, adManager, engineSource), ThreadPools.sequentialPool);
            info.engineFuture = Tasks2.chainAsync(task,
                    new EngineStep(info, 1), info.executor);
            // Passes the chained future to Builders.throwError with a label naming this
            // initialization step.
            Builders.throwError(info.engineFuture, "NativeJavascriptExecutor.initializeEngine");
        }

        return info;
    }

    public JavascriptEngineInitializer(Context context, Executor executor, RawSupplier adapterFactory, SignalSettings settings, zza adManager, ScriptSource scriptSource, AdConfigHolder signalsProvider, ContentHolder webViewProvider, AdResponse2 schedulerCondition, Callback2 engineFactory) {
        this.context = context;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
        this.settings = settings;
        this.adManager = adManager;
        this.signalsProvider = signalsProvider;
        this.webViewProvider = webViewProvider;
        this.schedulerCondition = schedulerCondition;
        this.engineFactory = engineFactory;
    }
}
