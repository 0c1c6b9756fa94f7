/*
 * Changes the speed, pitch and sample rate of interleaved 16-bit audio in place of the caller's
 * buffers: the caller appends frames to inputBuffer, raising inputFrameCount, then calls
 * processStreamInput and reads outputFrameCount frames from outputBuffer. Speed is changed only
 * once at least maxRequiredFrameCount input frames are buffered, and unconsumed input stays at the
 * front of inputBuffer for the next call. remainingInputToCopyFrameCount, prevPeriod/prevMinDiff
 * and oldRatePosition/newRatePosition carry over between calls, so one stream should serve one
 * continuous signal.
 */
package app.ads2;

import java.util.Arrays;

/**
 * Sonic audio time stretching and pitch shifting on interleaved 16-bit samples. Input frames are
 * appended to inputBuffer (inputFrameCount of them); processStreamInput turns as much input as it
 * can into output frames in outputBuffer (outputFrameCount of them). Speed is changed by finding
 * the pitch period (AMDF) and skipping or repeating whole periods with an overlap-add; pitch and
 * sample rate are changed by resampling through pitchBuffer.
 */
public final class SonicStream {
    /**
     * Pitch bounds in Hz; at 44100 Hz they give minPeriod 44100 / 400 = 110 frames and maxPeriod
     * 44100 / 65 = 678 frames.
     */
    private static final int MINIMUM_PITCH = 65;
    private static final int MAXIMUM_PITCH = 400;
    /**
     * Target rate of the coarse pitch search; at 44100 Hz findPitchPeriod averages every 44100 /
     * 4000 = 11 frames.
     */
    private static final int AMDF_FREQUENCY = 4000;

    public final int inputSampleRateHz;
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float rate;
    public final int minPeriod;
    public final int maxPeriod;
    /**
     * Two of the longest periods, because findPitchPeriodInRange compares a period with the one
     * right after it (1356 frames at 44100 Hz).
     */
    public final int maxRequiredFrameCount;
    /**
     * One mono value per frame, so it also fits the channel-averaging pass with skip 1.
     */
    public final short[] downSampleBuffer;

    public short[] inputBuffer;
    public int inputFrameCount;
    public short[] outputBuffer;
    public int outputFrameCount;
    public short[] pitchBuffer;
    public int pitchFrameCount;
    public int oldRatePosition;
    public int newRatePosition;
    /**
     * Frames to copy unchanged before the next pitch search, set by skipPitchPeriod and
     * insertPitchPeriod and used up by copyInputToOutput, possibly over several calls.
     */
    public int remainingInputToCopyFrameCount;
    public int prevPeriod;
    /**
     * minDiff and maxDiff are per-frame average differences of the last range search, read by
     * previousPeriodBetter.
     */
    public int prevMinDiff;
    public int minDiff;
    public int maxDiff;

    public SonicStream(int inputSampleRateHz, int channelCount, float speed, float pitch,
            int outputSampleRateHz) {
        this.inputSampleRateHz = inputSampleRateHz;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        // For example 48000 Hz in and 44100 Hz out gives a rate of about 1.088.
        this.rate = (float) inputSampleRateHz / outputSampleRateHz;
        this.minPeriod = inputSampleRateHz / MAXIMUM_PITCH;
        this.maxPeriod = inputSampleRateHz / MINIMUM_PITCH;
        this.maxRequiredFrameCount = 2 * this.maxPeriod;
        this.downSampleBuffer = new short[this.maxRequiredFrameCount];
        this.inputBuffer = new short[this.maxRequiredFrameCount * channelCount];
        this.outputBuffer = new short[this.maxRequiredFrameCount * channelCount];
        this.pitchBuffer = new short[this.maxRequiredFrameCount * channelCount];
    }

    /**
     * Returns buffer when it has room for additionalFrameCount frames after frameCount frames,
     * otherwise a copy grown by half plus the frames needed.
     */
    public short[] ensureSpaceForAdditionalFrames(short[] buffer, int frameCount, int additionalFrameCount) {
        int currentCapacityFrames = buffer.length / this.channelCount;
        if (frameCount + additionalFrameCount <= currentCapacityFrames) {
            return buffer;
        }
        // Example: 1356 frames of room, 1300 used, 100 more needed gives 3 * 1356 / 2 + 100 = 2134
        // frames.
        int newCapacityFrames = 3 * currentCapacityFrames / 2 + additionalFrameCount;
        return Arrays.copyOf(buffer, newCapacityFrames * this.channelCount);
    }

    /** Processes the buffered input, resampling as many pitch periods as are available. */
    public void processStreamInput() {
        int originalOutputFrameCount = this.outputFrameCount;
        // Pitch is shifted by stretching time by speed / pitch and then resampling by pitch: speed
        // 1, pitch 2 gives s = 0.5 (twice as long) and r = 2 * rate, which halves the length again
        // at a higher pitch.
        float s = this.speed / this.pitch;
        float r = this.rate * this.pitch;
        // Speeds this close to 1 count as unchanged, and all buffered input passes straight
        // through.
        if (s > 1.00001 || s < 0.99999) {
            changeSpeed(s);
        } else {
            copyToOutput(this.inputBuffer, 0, this.inputFrameCount);
            this.inputFrameCount = 0;
        }
        if (r != 1.0f) {
            // Only the frames this call produced are resampled.
            adjustRate(r, originalOutputFrameCount);
        }
    }

    private void removeProcessedInputFrames(int positionFrames) {
        int remainingFrames = this.inputFrameCount - positionFrames;
        System.arraycopy(this.inputBuffer, positionFrames * this.channelCount, this.inputBuffer, 0,
                remainingFrames * this.channelCount);
        this.inputFrameCount = remainingFrames;
    }

    private void copyToOutput(short[] samples, int positionFrames, int frameCount) {
        this.outputBuffer = ensureSpaceForAdditionalFrames(this.outputBuffer, this.outputFrameCount, frameCount);
        System.arraycopy(samples, positionFrames * this.channelCount, this.outputBuffer,
                this.outputFrameCount * this.channelCount, frameCount * this.channelCount);
        this.outputFrameCount += frameCount;
    }

    private int copyInputToOutput(int positionFrames) {
        // At most maxRequiredFrameCount frames, which changeSpeed's loop guarantees are present
        // after positionFrames.
        int frameCount = Math.min(this.maxRequiredFrameCount, this.remainingInputToCopyFrameCount);
        copyToOutput(this.inputBuffer, positionFrames, frameCount);
        this.remainingInputToCopyFrameCount -= frameCount;
        return frameCount;
    }

    /** Averages skip frames (and all channels) into each value of the down-sample buffer. */
    private void downSampleInput(short[] samples, int position, int skip) {
        // Example: stereo input with skip 11 averages 22 samples into each of 1356 / 11 = 123
        // values.
        int frameCount = this.maxRequiredFrameCount / skip;
        int samplesPerValue = this.channelCount * skip;
        position *= this.channelCount;
        for (int i = 0; i < frameCount; i++) {
            int value = 0;
            for (int j = 0; j < samplesPerValue; j++) {
                value += samples[position + i * samplesPerValue + j];
            }
            value /= samplesPerValue;
            this.downSampleBuffer[i] = (short) value;
        }
    }

    /** The period in [minPeriod, maxPeriod] with the smallest average magnitude difference. */
    private int findPitchPeriodInRange(short[] samples, int position, int minPeriod, int maxPeriod) {
        // Ratios diff / period are compared by cross-multiplying; with bestPeriod 0 the first
        // period always wins, and any nonzero diff beats the initial maxDiff of 0.
        int bestPeriod = 0;
        int worstPeriod = 255;
        int minDiff = 1;
        int maxDiff = 0;
        position *= this.channelCount;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                short sVal = samples[position + i];
                short pVal = samples[position + period + i];
                diff += Math.abs(sVal - pVal);
            }
            // diff stays within 24 bits, so these products cannot overflow.
            if (diff * bestPeriod < minDiff * period) {
                minDiff = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > maxDiff * period) {
                maxDiff = diff;
                worstPeriod = period;
            }
        }
        // Stored as average difference per frame for previousPeriodBetter.
        this.minDiff = minDiff / bestPeriod;
        this.maxDiff = maxDiff / worstPeriod;
        return bestPeriod;
    }

    /** Whether the previous period should be kept because this one matched much worse. */
    private boolean previousPeriodBetter(int minDiff, int maxDiff) {
        if (minDiff == 0 || this.prevPeriod == 0) {
            return false;
        }
        // A current best that stands out (worst more than three times the best) is kept.
        if (maxDiff > minDiff * 3) {
            return false;
        }
        // The previous period wins only when the current best is over 1.5 times the previous one;
        // example: prevMinDiff 100, minDiff 160, maxDiff 400 gives 400 <= 480 and 320 > 300, so
        // true.
        if (minDiff * 2 <= this.prevMinDiff * 3) {
            return false;
        }
        return true;
    }

    /**
     * Finds the pitch period: first on input down-sampled to about 4 kHz, then refined around that
     * period at the full rate.
     */
    private int findPitchPeriod(short[] samples, int position) {
        int period;
        int retPeriod;
        // 44100 Hz gives skip 11, 8000 Hz gives 2, 4000 Hz or less gives 1.
        int skip = this.inputSampleRateHz > AMDF_FREQUENCY ? this.inputSampleRateHz / AMDF_FREQUENCY : 1;
        if (this.channelCount == 1 && skip == 1) {
            period = findPitchPeriodInRange(samples, position, this.minPeriod, this.maxPeriod);
        } else {
            downSampleInput(samples, position, skip);
            // The period found here is in down-sampled frames.
            period = findPitchPeriodInRange(this.downSampleBuffer, 0, this.minPeriod / skip, this.maxPeriod / skip);
            if (skip != 1) {
                // Example: a coarse period of 20 at skip 11 becomes 220 and is refined over [176,
                // 264], clamped to [110, 678].
                period *= skip;
                int minP = period - (skip * 4);
                int maxP = period + (skip * 4);
                if (minP < this.minPeriod) {
                    minP = this.minPeriod;
                }
                if (maxP > this.maxPeriod) {
                    maxP = this.maxPeriod;
                }
                if (this.channelCount == 1) {
                    period = findPitchPeriodInRange(samples, position, minP, maxP);
                } else {
                    // Skip 1 only averages the channels into mono so the refined search runs at
                    // full rate.
                    downSampleInput(samples, position, 1);
                    period = findPitchPeriodInRange(this.downSampleBuffer, 0, minP, maxP);
                }
            }
        }
        // Uses the differences of the last range search, the refined one when there was one.
        if (previousPeriodBetter(this.minDiff, this.maxDiff)) {
            retPeriod = this.prevPeriod;
        } else {
            retPeriod = period;
        }
        this.prevMinDiff = this.minDiff;
        // The found period is recorded even when the previous one is returned.
        this.prevPeriod = period;
        return retPeriod;
    }

    private void moveNewSamplesToPitchBuffer(int originalOutputFrameCount) {
        int frameCount = this.outputFrameCount - originalOutputFrameCount;
        this.pitchBuffer = ensureSpaceForAdditionalFrames(this.pitchBuffer, this.pitchFrameCount, frameCount);
        System.arraycopy(this.outputBuffer, originalOutputFrameCount * this.channelCount, this.pitchBuffer,
                this.pitchFrameCount * this.channelCount, frameCount * this.channelCount);
        // Output is cut back to where this call began so adjustRate writes the resampled frames in
        // their place.
        this.outputFrameCount = originalOutputFrameCount;
        this.pitchFrameCount += frameCount;
    }

    private void removePitchFrames(int frameCount) {
        if (frameCount == 0) {
            return;
        }
        System.arraycopy(this.pitchBuffer, frameCount * this.channelCount, this.pitchBuffer, 0,
                (this.pitchFrameCount - frameCount) * this.channelCount);
        this.pitchFrameCount -= frameCount;
    }

    private short interpolate(short[] in, int inPos, int oldSampleRate, int newSampleRate) {
        short left = in[inPos];
        short right = in[inPos + this.channelCount];
        // Positions in common units; with oldSampleRate 2, newSampleRate 3, oldRatePosition 0 and
        // newRatePosition 1 this gives position 2, left 0, right 3, so the result is (left + 2 *
        // right) / 3.
        int position = this.newRatePosition * oldSampleRate;
        int leftPosition = this.oldRatePosition * newSampleRate;
        int rightPosition = (this.oldRatePosition + 1) * newSampleRate;
        int ratio = rightPosition - position;
        int width = rightPosition - leftPosition;
        return (short) ((ratio * left + (width - ratio) * right) / width);
    }

    /** Resamples the output produced since originalOutputFrameCount by rate. */
    private void adjustRate(float rate, int originalOutputFrameCount) {
        if (this.outputFrameCount == originalOutputFrameCount) {
            return;
        }
        // Example: rate 2 at 44100 Hz starts at 22050 and 44100 and ends at 11025 and 5512 after
        // the halving below.
        int newSampleRate = (int) (this.inputSampleRateHz / rate);
        int oldSampleRate = this.inputSampleRateHz;
        // Smaller rates keep the integer arithmetic below from overflowing.
        while (newSampleRate > (1 << 14) || oldSampleRate > (1 << 14)) {
            newSampleRate /= 2;
            oldSampleRate /= 2;
        }
        moveNewSamplesToPitchBuffer(originalOutputFrameCount);
        // At least one pitch frame is left in the buffer for the next interpolation.
        for (int position = 0; position < this.pitchFrameCount - 1; position++) {
            // Emits output frames while the next output position lies before the right-hand input
            // frame.
            while ((this.oldRatePosition + 1) * newSampleRate > this.newRatePosition * oldSampleRate) {
                this.outputBuffer = ensureSpaceForAdditionalFrames(this.outputBuffer, this.outputFrameCount, 1);
                for (int i = 0; i < this.channelCount; i++) {
                    this.outputBuffer[this.outputFrameCount * this.channelCount + i] =
                            interpolate(this.pitchBuffer, position * this.channelCount + i, oldSampleRate, newSampleRate);
                }
                this.newRatePosition++;
                this.outputFrameCount++;
            }
            this.oldRatePosition++;
            // After oldSampleRate input frames exactly newSampleRate output frames are due, so
            // both counters restart, keeping their products small.
            if (this.oldRatePosition == oldSampleRate) {
                this.oldRatePosition = 0;
                AdUtils2.checkState(this.newRatePosition == newSampleRate);
                this.newRatePosition = 0;
            }
        }
        // The last pitch frame stays as the left neighbour for the next call.
        removePitchFrames(this.pitchFrameCount - 1);
    }

    /** Skips a pitch period and writes period / (speed - 1) overlapped frames to the output. */
    private int skipPitchPeriod(short[] samples, int position, float speed, int period) {
        int newFrameCount;
        // From 2 upward, newFrameCount cross-faded frames replace period + newFrameCount input
        // frames; speed 3 with period 200 gives 100 out for 300 in.
        if (speed >= 2.0f) {
            newFrameCount = (int) (period / (speed - 1.0f));
        } else {
            // Below 2, two periods become one, then frames are copied; speed 1.5 with period 200
            // copies 200, so 600 in gives 400 out.
            newFrameCount = period;
            this.remainingInputToCopyFrameCount = (int) (period * (2.0f - speed) / (speed - 1.0f));
        }
        this.outputBuffer = ensureSpaceForAdditionalFrames(this.outputBuffer, this.outputFrameCount, newFrameCount);
        overlapAdd(newFrameCount, this.channelCount, this.outputBuffer, this.outputFrameCount, samples, position,
                samples, position + period);
        this.outputFrameCount += newFrameCount;
        return newFrameCount;
    }

    /** Repeats a pitch period through an overlap-add, and sets how much input to copy directly. */
    private int insertPitchPeriod(short[] samples, int position, float speed, int period) {
        int newFrameCount;
        if (speed < 0.5f) {
            // Speed 0.25 with period 300 gives 100, so 100 input frames become 400 output frames.
            newFrameCount = (int) (period * speed / (1.0f - speed));
        } else {
            newFrameCount = period;
            // Speed 0.75 with period 200 copies 400 frames, so 600 in gives 800 out.
            this.remainingInputToCopyFrameCount = (int) (period * (2.0f * speed - 1.0f) / (1.0f - speed));
        }
        this.outputBuffer = ensureSpaceForAdditionalFrames(this.outputBuffer, this.outputFrameCount, period + newFrameCount);
        System.arraycopy(samples, position * this.channelCount, this.outputBuffer,
                this.outputFrameCount * this.channelCount, period * this.channelCount);
        overlapAdd(newFrameCount, this.channelCount, this.outputBuffer, this.outputFrameCount + period, samples,
                position + period, samples, position);
        this.outputFrameCount += period + newFrameCount;
        return newFrameCount;
    }

    private void changeSpeed(float speed) {
        // Too little input for a pitch search: nothing is output and input waits for the next
        // call.
        if (this.inputFrameCount < this.maxRequiredFrameCount) {
            return;
        }
        int frameCount = this.inputFrameCount;
        int positionFrames = 0;
        do {
            // Pending direct copying always runs before another pitch period is handled.
            if (this.remainingInputToCopyFrameCount > 0) {
                positionFrames += copyInputToOutput(positionFrames);
            } else {
                int period = findPitchPeriod(this.inputBuffer, positionFrames);
                if (speed > 1.0) {
                    positionFrames += period + skipPitchPeriod(this.inputBuffer, positionFrames, speed, period);
                } else {
                    positionFrames += insertPitchPeriod(this.inputBuffer, positionFrames, speed, period);
                }
            }
        } while (positionFrames + this.maxRequiredFrameCount <= frameCount);
        removeProcessedInputFrames(positionFrames);
    }

    /** Cross-fades rampDown into rampUp over frameCount frames, writing to out. */
    private static void overlapAdd(int frameCount, int channelCount, short[] out, int outPosition,
            short[] rampDown, int rampDownPosition, short[] rampUp, int rampUpPosition) {
        for (int i = 0; i < channelCount; i++) {
            int o = outPosition * channelCount + i;
            int u = rampUpPosition * channelCount + i;
            int d = rampDownPosition * channelCount + i;
            for (int t = 0; t < frameCount; t++) {
                // Linear weights: with frameCount 4, frame t = 1 is three quarters rampDown and
                // one quarter rampUp.
                out[o] = (short) ((rampDown[d] * (frameCount - t) + rampUp[u] * t) / frameCount);
                o += channelCount;
                d += channelCount;
                u += channelCount;
            }
        }
    }
}
