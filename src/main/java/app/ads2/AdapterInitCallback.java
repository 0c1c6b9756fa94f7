/*
 * Receives one adapter's initialization outcome as a binder callback and records it in the
 * reporting objects it was given. Transaction 2 is treated as success, and transaction 3 carries
 * an error string and is treated as failure. Both paths hold the same lock while they compute the
 * milliseconds elapsed since startTime and record the result on the SignalsConfig, its logger and
 * its tracker. They then mark the AdInfoBuilder, send its built event to the monitor and complete
 * the Deferred with TRUE or FALSE.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.ads.internal.zzt;

public final class AdapterInitCallback
        extends BinderStub
        implements OverlayCallback {

    /**
     * Clock time in milliseconds taken when initialization began; both outcome methods subtract it
     * from the current time.
     */
    public final long startTime;
    public final AdInfoBuilder initResult;
    public final SignalsConfig adapter;
    /**
     * Monitor object passed in by the creator; both outcome methods synchronize on it, so
     * callbacks given the same object record their results one at a time.
     */
    public final Object lock;
    public final String adapterName;
    /**
     * Completed once per outcome call, with TRUE on success and FALSE on failure.
     */
    public final Deferred callback;

    public AdapterInitCallback(long startTime, Deferred callback, SignalsConfig adapter, AdInfoBuilder initResult, Object lock, String adapterName) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.adapter = adapter;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.initResult = initResult;
        this.callback = callback;
    }

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) {
        // Codes other than 2 and 3 return false, and nothing is read from data or written to
        // reply.
        switch (code) {
            default:
                return false;
            case 2:
                this.onDismiss();
                break;
            case 3:
                String error = data.readString();
                // Runs after the string is read and before onCommand, so the parcel check happens
                // before any result is recorded.
                ParcelUtil.checkNoRemaining(data);
                this.onCommand(error);
        }
        // Reached only for codes 2 and 3, after the outcome has been recorded.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onDismiss() {
        Object obj = this.lock;
        synchronized (obj) {
            SignalsConfig adapter = this.adapter;
            String adapterName = this.adapterName;
            // The elapsed time is narrowed to int; for a startTime of 1000 and a current time of
            // 1250, the recorded time is 250.
            int initTime = (int) (zzt.zzB().currentTimeMillis() - this.startTime);
            String val = "";
            boolean success = true;
            adapter.recordResult(adapterName, initTime, val, success);
            this.adapter.signalLogger.succeed(this.adapterName);
            SignalSlots slots = this.adapter.signalTracker;
            String name = this.adapterName;
            slots.succeed(name);
            CuiMonitor monitor = this.adapter.monitor;
            AdInfoBuilder builder = this.initResult;
            success = true;
            // The builder is marked successful before buildEvent runs, so the event sent to the
            // monitor carries the success state.
            builder.setSuccess(success);
            AdInfoBuilder result = this.initResult;
            monitor.recordEvent(result.buildEvent());
            this.callback.complete(Boolean.TRUE);
            return;
        }
    }

    @Override
    public final void onCommand(String error) {
        synchronized (this.lock) {
            int initTime = (int) (zzt.zzB().currentTimeMillis() - this.startTime);
            this.adapter.recordResult(this.adapterName, initTime, error, false);
            this.adapter.signalLogger.fail(this.adapterName, "error");
            this.adapter.signalTracker.fail(this.adapterName, "error");
            CuiMonitor monitor = this.adapter.monitor;
            AdInfoBuilder initResult = this.initResult;
            // The error text and the failure flag go into the builder before buildEvent is called,
            // so the snapshot sent to the monitor includes both.
            initResult.setErrorMessage(error);
            initResult = this.initResult;
            initResult.setSuccess(false);
            initResult = this.initResult;
            ConfigValues snapshot = initResult.buildEvent();
            monitor.recordEvent(snapshot);
            // A failure still completes the Deferred normally, with FALSE rather than an
            // exception.
            this.callback.complete(Boolean.FALSE);
        }
    }
}
