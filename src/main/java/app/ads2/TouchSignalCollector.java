/*
 * Counts touch input and turns it into an encoded signal string for one of three request types.
 * The synchronized onTouchEvent and onSizeChanged update shared counters, a path length and a
 * capped list of MotionEvent copies, which reset clears. All four public getters route to
 * collectSignals. It builds a signal through a subclass hook, or through DefaultSignalCollector
 * for clicks, reports timing and failures to a shared reporter when enabled, and encodes the
 * result. A successful type 3 collection sets needsReset, so the next touch event starts counting
 * from zero.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bE;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.TU;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class TouchSignalCollector implements SignalCollector {
    /**
     * Shared by all instances. collectSignals takes its reporter for latency and failure events,
     * and the constructor passes it to ConfigInitializer when the encoder flag is off.
     */
    public static volatile ConfigHolder sharedLogger = null;

    /**
     * Copies of recent ACTION_UP events, oldest first, capped at six; the evicted copy is
     * recycled.
     */
    public final LinkedList recentEvents = new LinkedList();
    public final DisplayMetrics displayMetrics;

    public long downCount = 0;

    public long moveCount = 0;

    public long upCount = 0;

    public long primaryMoveSum = 0;

    public long secondaryMoveSum = 0;

    public long cancelCount = 0;

    public long stackHash = 0;

    /**
     * Set after a successful type 3 collection. The next onTouchEvent clears it and calls reset
     * before counting.
     */
    public boolean needsReset = false;

    public boolean hasTouchEvent = false;

    /**
     * Either the last ACTION_UP copy, which recentEvents also holds, or a synthetic event built by
     * onSizeChanged.
     */
    public MotionEvent lastEvent;

    public float downX;

    public float downY;

    public float downRawX;

    public float downRawY;

    /**
     * Raw-coordinate path length since the last ACTION_DOWN, summed over up and move events.
     */
    public double travelDistance;

    public double lastRawX;

    public double lastRawY;

    /**
     * Any failure during initialization or the metrics lookup is swallowed and leaves
     * displayMetrics null. Then onSizeChanged builds no synthetic event, and move events never add
     * to secondaryMoveSum.
     */
    public TouchSignalCollector(Context context) {
        DisplayMetrics metrics = null;
        try {
            if (((Boolean) zzba.zzc().do__2(Flags.ENCODER_INIT_ENABLED)).booleanValue()) {
                SignalEncoder.initialize();
            } else {
                ConfigInitializer.initialize(sharedLogger);
            }
            metrics = context.getResources().getDisplayMetrics();
        } catch (Throwable unused) {
        }
        this.displayMetrics = metrics;
    }

    public abstract bE collectSignalsFull(Context context, View view, Activity activity);

    public abstract bE createDefaultSignal(Context context);

    public abstract long hashStack(StackTraceElement[] stackTrace) throws SignalException;

    public abstract LongFieldMap parseMotionEvent(MotionEvent motionEvent) throws SignalException;

    @Override
    public final String getClickSignals(Context context, View view, Activity activity) {
        return collectSignals(context, null, 2, view, activity);
    }

    @Override
    public final String getQuery(Context context, String str, View view) {
        // Query and getSignalsWithActivity share type 3; only the latter passes an Activity.
        return collectSignals(context, str, 3, view, null);
    }

    @Override
    public final String getSignals(Context context) {
        char[] chars = CharTable.values;
        // Type 1 collection must run off the main thread; a call from the UI looper throws before
        // any work starts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("The caller must not be called from the UI thread.");
        }
        return collectSignals(context, null, 1, null, null);
    }

    @Override
    public final String getSignalsWithActivity(Context context, String str, View view, Activity activity) {
        return collectSignals(context, str, 3, view, activity);
    }

    /**
     * Replaces lastEvent with a synthetic event for the new size and clears hasTouchEvent.
     */
    @Override
    public final synchronized void onSizeChanged(int w, int h, int type) {
        MotionEvent event;
        MotionEvent motionEvent = this.lastEvent;
        if (motionEvent != null) {
            // With the flag on, reset recycles the old event along with the counters. Otherwise
            // the old event is recycled here unless recentEvents still holds it, so a listed copy
            // is not recycled while still in use.
            if (((Boolean) zzba.zzc().do__2(Flags.RESET_ON_SIZE_CHANGE)).booleanValue()) {
                reset();
            } else if (!this.recentEvents.contains(motionEvent)) {
                this.lastEvent.recycle();
            }
        }
        DisplayMetrics displayMetrics2 = this.displayMetrics;
        if (displayMetrics2 != null) {
            float f = displayMetrics2.density;
            // Builds a synthetic ACTION_UP (action 1) at the size in pixels, with type used as the
            // event time. For example, w=100 and h=50 at density 2.0 give (200, 100).
            event = MotionEvent.obtain(0, (long) type, 1, ((float) w) * f, f * ((float) h), 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
        } else {
            event = null;
        }
        this.lastEvent = event;
        this.hasTouchEvent = false;
    }

    @Override
    public final synchronized void onTouchEvent(MotionEvent motionEvent) {
        // A reset requested by collectSignals runs before this event is counted, so the new
        // gesture starts from zero.
        if (this.needsReset) {
            reset();
            this.needsReset = false;
        }
        int action = motionEvent.getAction();
        // ACTION_DOWN (0) restarts the path. ACTION_UP (1) and ACTION_MOVE (2) add the
        // straight-line step from the previous raw point; a step from (0,0) to (3,4) adds 5.
        if (action != 0) {
            if (action == 1 || action == 2) {
                double rawX = (double) motionEvent.getRawX();
                double rawY = (double) motionEvent.getRawY();
                double d = this.lastRawX;
                double d2 = rawX - d;
                double d3 = this.lastRawY;
                double d4 = rawY - d3;
                this.travelDistance += Math.sqrt((d2 * d2) + (d4 * d4));
                this.lastRawX = rawX;
                this.lastRawY = rawY;
            }
        } else {
            this.travelDistance = 0.0d;
            this.lastRawX = (double) motionEvent.getRawX();
            this.lastRawY = (double) motionEvent.getRawY();
        }
        switch (motionEvent.getAction()) {
            case 0:
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.downRawX = motionEvent.getRawX();
                this.downRawY = motionEvent.getRawY();
                this.downCount++;
                break;
            case 1:
                // The incoming event belongs to the caller, so a copy is kept. When a seventh copy
                // is added, the oldest is removed and recycled.
                this.lastEvent = MotionEvent.obtain(motionEvent);
                this.recentEvents.add(this.lastEvent);
                if (this.recentEvents.size() > 6) {
                    ((MotionEvent) this.recentEvents.remove()).recycle();
                }
                this.upCount++;
                try {
                    // On SignalException the previous stackHash is kept.
                    this.stackHash = hashStack(new Throwable().getStackTrace());
                    break;
                } catch (SignalException e) {
                    break;
                }
            case 2:
                // Batched history samples count too, so an event with two historical points adds
                // 3.
                this.moveCount += ((long) (motionEvent.getHistorySize() + 1));
                try {
                    LongFieldMap parsed = parseMotionEvent(motionEvent);
                    Long maxSize = parsed.maxSize;
                    // Each sum grows only when both of its parsed fields are present; the second
                    // sum also needs display metrics.
                    if (maxSize != null && parsed.offset != null) {
                        this.primaryMoveSum = maxSize.longValue() + parsed.offset.longValue() + this.primaryMoveSum;
                    }
                    DisplayMetrics displayMetrics2 = this.displayMetrics;
                    if (displayMetrics2 != null) {
                        Long flags = parsed.flags;
                        if (flags != null && parsed.limit != null) {
                            this.secondaryMoveSum = flags.longValue() + parsed.limit.longValue() + this.secondaryMoveSum;
                            break;
                        }
                    }
                    break;
                } catch (SignalException e) {
                    break;
                }
            case 3:
                this.cancelCount++;
                break;
        }
        // Set for every event, including actions the switch ignores.
        this.hasTouchEvent = true;
    }

    /**
     * Type 3 builds through collectSignalsFull, type 2 through the click path, and any other type
     * through createDefaultSignal. The result is the encoded signal. It is "5" when nothing was
     * built or the built signal's case_() is 0, and "7" when encoding throws. Exceptions from
     * building are caught and only reported.
     */
    public final String collectSignals(Context context, String str, int requestType, View view, Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean reportingEnabled = (Boolean) zzba.zzc().do__2(Flags.REPORT_SIGNAL_LATENCY);
        ClearcutReporter clearcutReporter;
        String mode;
        // Reporting needs both the flag and a sharedLogger. The mode is "be" when the encoder flag
        // is on and "te" otherwise.
        if (reportingEnabled) {
            clearcutReporter = sharedLogger != null ? sharedLogger.reporter : null;
            mode = true != ((Boolean) zzba.zzc().do__2(Flags.ENCODER_INIT_ENABLED)).booleanValue() ? "te" : "be";
        } else {
            clearcutReporter = null;
            mode = null;
        }
        bE reflectionMethod = null;
        Exception error = null;
        int code = 0;
        if (requestType == 3) {
            try {
                reflectionMethod = collectSignalsFull(context, view, activity);
                // Marks the counters for clearing at the next touch event.
                this.needsReset = true;
                code = 1002;
            } catch (Exception e) {
                error = e;
            }
        } else if (requestType == 2) {
            try {
                // Fills a fresh builder with the collector's session id and loaded configuration.
                // On any exception the partial builder is dropped, so nothing is encoded and the
                // result is "5".
                DefaultSignalCollector collector = (DefaultSignalCollector) this;
                TimingTracker tracker = DefaultSignalCollector.timingTracker;
                // The call time is recorded only while the shared tracker is active.
                if (tracker != null && tracker.active) {
                    tracker.lastCallTime = System.currentTimeMillis();
                }
                if (((Boolean) zzba.zzc().do__2(Flags.COLLECT_VIEW_SIGNALS)).booleanValue()) {
                    DefaultSignalCollector.viewCollector.collect(context, view);
                }
                reflectionMethod = TU.l();
                String sessionId = collector.sessionId;
                reflectionMethod.break_();
                TU.L((TU) reflectionMethod.native_, sessionId);
                ConfigHolder holder = DefaultSignalCollector.loadConfig(context, collector.configSource);
                collector.fillSignals(holder, reflectionMethod, view, activity, false, context);
                code = 1008;
            } catch (Exception e) {
                reflectionMethod = null;
                error = e;
            }
        } else {
            try {
                reflectionMethod = createDefaultSignal(context);
                code = 1000;
            } catch (Exception e) {
                error = e;
            }
        }
        // A failure while reporting success is reported as a collection failure.
        if (error == null && reportingEnabled && clearcutReporter != null) {
            try {
                clearcutReporter.reportEvent(code, -1, System.currentTimeMillis() - currentTimeMillis, mode, null);
            } catch (Exception e) {
                error = e;
            }
        }
        // Failure codes are 1003 for type 3, 1009 for type 2 and 1001 for anything else; the else
        // branch also sets requestType to 1.
        if (error != null && reportingEnabled && clearcutReporter != null) {
            int failureCode;
            if (requestType == 3) {
                failureCode = 1003;
            } else if (requestType == 2) {
                failureCode = 1009;
            } else {
                requestType = 1;
                failureCode = 1001;
            }
            clearcutReporter.reportEvent(failureCode, -1, System.currentTimeMillis() - currentTimeMillis, mode, error);
        }
        // Encoding is timed separately from building. Success reports 1006, 1010 or 1004 and
        // failure reports 1007, 1011 or 1005, for type 3, type 2 and other types.
        long encodeStart = System.currentTimeMillis();
        String result;
        try {
            if (reflectionMethod != null && ((TU) reflectionMethod.goto_()).case_() != 0) {
                result = SignalEncoder.encode((TU) reflectionMethod.goto_(), str);
                if (reportingEnabled && clearcutReporter != null) {
                    clearcutReporter.reportEvent(requestType == 3 ? 1006 : requestType == 2 ? 1010 : 1004, -1,
                            System.currentTimeMillis() - encodeStart, mode, null);
                }
            } else {
                result = Integer.toString(5);
            }
        } catch (Exception e) {
            result = Integer.toString(7);
            if (reportingEnabled && clearcutReporter != null) {
                clearcutReporter.reportEvent(requestType == 3 ? 1007 : requestType == 2 ? 1011 : 1005, -1,
                        System.currentTimeMillis() - encodeStart, mode, e);
            }
        }
        return result;
    }

    /**
     * Zeroes all counters and recycles the stored events. lastEvent is recycled on its own only
     * when the list is empty, so a lastEvent that is one of the list's copies is not recycled
     * twice. travelDistance, the down coordinates and hasTouchEvent are left unchanged.
     */
    public final void reset() {
        this.stackHash = 0;
        this.downCount = 0;
        this.moveCount = 0;
        this.upCount = 0;
        this.cancelCount = 0;
        this.primaryMoveSum = 0;
        this.secondaryMoveSum = 0;
        if (this.recentEvents.size() > 0) {
            Iterator it = this.recentEvents.iterator();
            while (it.hasNext()) {
                ((MotionEvent) it.next()).recycle();
            }
            this.recentEvents.clear();
        } else if (this.lastEvent != null) {
            this.lastEvent.recycle();
        }
        this.lastEvent = null;
    }
}
