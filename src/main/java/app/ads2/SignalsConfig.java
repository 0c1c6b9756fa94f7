package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the mediation adapter initializer: the per-adapter results (getResult), the trackers
 * that log each adapter's start, success or failure, the executors the init tasks run on, and the
 * sink that receives the error ending initialization. Callers name the same members in several
 * ways; the aliases below point at the same objects or delegate to one method.
 */
public final class SignalsConfig {
    /** Set once initialization has finished; a later timeout is then not recorded. */
    public boolean done;
    /** When initialization started, in ms from zzt.zzB(); timeouts measure from it. */
    public final long startTime;
    /** Whether adapter signals may be collected (AdSignalCollector gives an empty Bundle when off). */
    public boolean enabled;

    public final Context context;
    /** The context adapters are initialized with, while it is alive. */
    public final WeakReference<Context> contextRef;
    /** Used when contextRef's context is gone. */
    public final Context fallbackContext;

    /** Runs listeners and the final InitTask. */
    public final Executor executor;
    /** Runs each AdapterInitTask. */
    public final Executor adapterExecutor;
    /** Schedules the per-adapter timeouts. */
    public final ScheduledExecutorService scheduler;

    public final StatusTracker statusTracker;
    public final StatusTracker statusReporter;
    /** Same object as statusReporter. */
    public final SignalSlots signalLogger;
    /** Same object as statusTracker. */
    public final SignalSlots signalTracker;
    /** Same object as statusReporter. */
    public final SignalSlots primaryTracker;
    /** Same object as statusTracker. */
    public final SignalSlots secondaryTracker;

    public final CuiMonitor monitor;
    /** Hands finished step reports to the monitor. */
    public final StatusLogger statusLogger;
    /** Takes the overall init report (a ConfigValues) and hands it to the monitor. */
    public final Consumer consumer;
    /** Raised when the overall init report is handed over. */
    public final AtomicBoolean flag = new AtomicBoolean(false);

    public final ErrorSink errorSink;
    /** Same object as errorSink. */
    public final ErrorSink errorReporter;

    /** Latest status per adapter name. */
    private final ConcurrentHashMap<String, ParcelPayload> statuses = new ConcurrentHashMap<>();

    public SignalsConfig(Context context, Executor executor, Executor adapterExecutor, ScheduledExecutorService scheduler,
                         StatusTracker statusTracker, StatusTracker statusReporter, CuiMonitor monitor, ErrorSink errorSink) {
        this.startTime = zzt.zzB().currentTimeMillis();
        this.context = context;
        this.contextRef = new WeakReference<>(context);
        Context app = context.getApplicationContext();
        this.fallbackContext = app != null ? app : context;
        this.executor = executor;
        this.adapterExecutor = adapterExecutor;
        this.scheduler = scheduler;
        this.statusTracker = statusTracker;
        this.statusReporter = statusReporter;
        this.signalLogger = statusReporter;
        this.primaryTracker = statusReporter;
        this.signalTracker = statusTracker;
        this.secondaryTracker = statusTracker;
        this.monitor = monitor;
        this.statusLogger = monitor::recordEvent;
        this.consumer = values -> monitor.recordEvent((ConfigValues) values);
        this.errorSink = errorSink;
        this.errorReporter = errorSink;
    }

    /**
     * Stores the status of one adapter: its name, the init time in ms, a message ("" on success,
     * the error or "Timeout." otherwise) and whether it is ready. A later call replaces it.
     */
    public final void recordResult(String adapterName, int latency, String message, boolean ready) {
        statuses.put(adapterName, new ParcelPayload(adapterName, latency, message, ready));
    }

    /** Same as recordResult. */
    public final void reportStatus(String adapterName, int latency, String message, boolean ready) {
        recordResult(adapterName, latency, message, ready);
    }

    /** Same as recordResult. */
    public final void updateStatus(String adapterName, int latency, String message, boolean ready) {
        recordResult(adapterName, latency, message, ready);
    }

    /**
     * A snapshot of every adapter's recorded status, as sent to the initialization callback.
     */
    public final List getResult() {
        return new ArrayList<>(statuses.values());
    }
}
