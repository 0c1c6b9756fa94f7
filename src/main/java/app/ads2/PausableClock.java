/*
 * Measures elapsed milliseconds that can be paused and resumed, with time since the last start
 * adjusted by the current PlaybackSettings. accumulatedMillis holds banked time and startMillis
 * marks where the running interval began; stop, setRecord and setElapsedMillis bank or reset that
 * interval, so a rate change applies only to time after it.
 */
package app.ads2;

import android.os.SystemClock;


public final class PausableClock implements RecordSource {
    public long accumulatedMillis;
    public boolean running;
    public PlaybackSettings rate = PlaybackSettings.DEFAULT;
    public long startMillis;

    @Override
    public final long getTimestamp() {
        long millis = this.accumulatedMillis;
        if (this.running) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startMillis;
            PlaybackSettings playbackParameters = this.rate;
            // At speed 1.0 the interval goes through ConfigConstants.scale; any other speed
            // multiplies it by scaledUsPerMs.
            millis += playbackParameters.speed == 1.0f ? ConfigConstants.scale(elapsedRealtime) : elapsedRealtime * playbackParameters.scaledUsPerMs;
        }
        return millis;
    }

    public PausableClock(app.util.Clock timeSource) {}

    @Override
    public final PlaybackSettings getRecord() {
        return this.rate;
    }

    @Override
    public final void setRecord(PlaybackSettings playbackParameters) {
        // Banks the time run so far at the old rate before switching, so an interval already run
        // keeps the rate it ran under.
        if (this.running) {
            setElapsedMillis(getTimestamp());
        }
        this.rate = playbackParameters;
    }

    public final void start() {
        // A second start while running is ignored, so startMillis does not move.
        if (!this.running) {
            this.startMillis = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }
    
    public final void setElapsedMillis(long j) {
        this.accumulatedMillis = j;
        if (this.running) {
            this.startMillis = SystemClock.elapsedRealtime();
        }
    }
    public final void stop() {
        if (this.running) {
            setElapsedMillis(getTimestamp());
            this.running = false;
        }
    }
}
