package app.ads2;

import android.os.SystemClock;

import app.ads2.p20;

/**
 * Clock that advances only while running; its reading is accumulatedMillis plus the rate-adjusted
 * time since startMillis.
 */
public final class PausableClock implements RecordSource {
    public long accumulatedMillis;
    public boolean running;
    public p20 rate = p20.new_;
    public long startMillis;

    @Override
    public final long getTimestamp() {
        long millis = this.accumulatedMillis;
        if (this.running) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startMillis;
            p20 playbackParameters = this.rate;
            millis += playbackParameters.do__2 == 1.0f ? ConfigConstants.scale(elapsedRealtime) : elapsedRealtime * playbackParameters.for_;
        }
        return millis;
    }

    public PausableClock(TimeSource timeSource) {}

    @Override
    public final p20 getRecord() {
        return this.rate;
    }

    @Override
    public final void setRecord(p20 playbackParameters) {
        // Folds time so far into accumulatedMillis under the old rate, so the new rate applies
        // only from now on.
        if (this.running) {
            setElapsedMillis(getTimestamp());
        }
        this.rate = playbackParameters;
    }

    public final void start() {
        if (!this.running) {
            this.startMillis = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }
    
    public final void setElapsedMillis(long j) {
        this.accumulatedMillis = j;
        // Resetting startMillis keeps time already folded into accumulatedMillis from being
        // counted twice.
        if (this.running) {
            this.startMillis = SystemClock.elapsedRealtime();
        }
    }
    public final void stop() {
        // Saves the current reading, so a later start resumes from it instead of from zero.
        if (this.running) {
            setElapsedMillis(getTimestamp());
            this.running = false;
        }
    }
}
