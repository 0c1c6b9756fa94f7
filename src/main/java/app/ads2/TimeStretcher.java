/*
 * Lengthens or shortens interleaved 16-bit audio in two stages. processChunks first time-scales
 * the pending input by rateNumerator / rateDenominator: it finds each chunk's pitch period with an
 * average-difference search (findBestPeriod, helped by downsample for multi-channel or high-rate
 * input), then drops or repeats whole periods using cross-fades from interpolate. If
 * rateDenominator is not 1, it then resamples the newly produced output by linear interpolation.
 * ensureCapacity grows outputBuffer as frames are appended. All positions and counts are frames,
 * multiplied by channels to index the arrays.
 */
package app.ads2;

import java.util.Arrays;

public final class TimeStretcher {

    public final int sampleRate;
    public final int channels;
    /**
     * Longest lag searched, sampleRate / 65 frames; 678 at 44100 Hz.
     */
    public final int maxPeriod;
    /**
     * Shortest lag searched, sampleRate / 400 frames; 110 at 44100 Hz.
     */
    public final int minPeriod;
    /**
     * Twice maxPeriod, so a search at the largest lag still sees two full periods; 1356 frames at
     * 44100 Hz. Time scaling runs only while this many input frames are available.
     */
    public final int chunkSize;
    /**
     * Scratch buffer written by downsample; searches on it always use offset 0.
     */
    public final short[] downsampled;
    /**
     * Frames waiting to be processed, interleaved, with inputCount frames valid from index 0.
     */
    public short[] inputBuffer;
    /**
     * Time-scaled output, valid up to outputPos frames.
     */
    public short[] outputBuffer;
    /**
     * Frames waiting for the resampling stage, classCount of them, from index 0.
     */
    public short[] secondaryBuffer;

    public int inputCount;
    public int outputPos;
    public int classCount;
    /**
     * Frames still to copy unchanged before the next period search; it is set after each drop or
     * repeat when the ratio lies between 0.5 and 2.
     */
    public int pendingSkip;
    /**
     * worstDiff / worstLag from the last search, using integer division.
     */
    public int worstRatio;
    /**
     * bestDiff / bestLag from the last search; a smaller value means a closer match.
     */
    public int periodRatio;

    /**
     * periodRatio from the previous search, compared with the new one before a period is chosen.
     */
    public int previousPeriod;
    /**
     * Period found by the previous search before any reuse; 0 until the first search.
     */
    public int lastLength;

    public int downsampledCapacity;
    public int inputCapacity;
    public int outputCapacity;

    /**
     * Count input steps and output frames within one resampling cycle of numerator2 input frames,
     * and persist across calls.
     */
    public int phaseIndex;
    public int phaseCount;
    /**
     * The time-scaling ratio is rateNumerator / rateDenominator, and rateDenominator alone also
     * sets the resampling rate.
     */
    public float rateNumerator;
    public float rateDenominator;

    /**
     * All frame buffers start at chunkSize frames. Both rate terms start at 1, which makes
     * processChunks copy input straight through without resampling.
     */
    public TimeStretcher(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.chunkSize = maxPeriod + maxPeriod;
        this.downsampled = new short[chunkSize];
        this.downsampledCapacity = chunkSize;
        int size = channels * chunkSize;
        this.inputBuffer = new short[size];
        this.inputCapacity = chunkSize;
        this.outputBuffer = new short[size];
        this.outputCapacity = chunkSize;
        this.secondaryBuffer = new short[size];
        this.phaseIndex = 0;
        this.phaseCount = 0;
        this.lastLength = 0;
        rateNumerator = 1.0f;
        rateDenominator = 1.0f;
    }

    /**
     * For each lag from minLag to maxLag, it sums |x[i] - x[i + lag]| over lag values starting at
     * offset * channels. Lags are compared by diff per lag using cross-multiplication, so no
     * division happens inside the loop. The method keeps the best and worst lags, stores both
     * ratios and returns the best lag. Reads reach offset * channels + 2 * maxLag - 1, so the
     * buffer must hold that many values.
     */
    public final int findBestPeriod(short[] buffer, int offset, int minLag, int maxLag) {
        int bestLag = 0;
        // Starting with bestLag 0 and bestDiff 1 makes the first lag win, since diff * 0 < 1 *
        // minLag whenever minLag > 0.
        int bestDiff = 1;
        // Starting with worstDiff 0 makes the first lag with a nonzero sum the initial worst.
        int worstLag = 255;
        int worstDiff = 0;
        int diff;
        short a, b;
        int bufferOffset = offset * channels;
        while (minLag <= maxLag) {
            diff = 0;
            for (int i = 0; i < minLag; i++) {
                a = buffer[bufferOffset + i];
                b = buffer[bufferOffset + minLag + i];
                diff += a >= b ? a - b : b - a;
            }
            // Tests diff / minLag < bestDiff / bestLag without dividing. For example, diff 300 at
            // lag 150 (2 per sample) beats bestDiff 400 at lag 100 (4 per sample), because 300 *
            // 100 < 400 * 150.
            int a1 = diff * bestLag, b1 = bestDiff * minLag;
            if (a1 < b1) {
                bestDiff = diff;
            }
            if (a1 < b1) {
                bestLag = minLag;
            }
            int a2 = diff * worstLag, b2 = worstDiff * minLag;
            if (a2 > b2) {
                worstDiff = diff;
            }
            if (a2 > b2) {
                worstLag = minLag;
            }
            minLag++;
        }
        periodRatio = bestDiff / bestLag;
        worstRatio = worstDiff / worstLag;
        return bestLag;
    }

    /**
     * Fills downsampled[0 .. chunkSize / packSize) starting at frame offset; with packSize 1 it
     * just mixes each frame to mono. For stereo at 44100 Hz, packSize 11 averages 22 values into
     * each of 123 outputs.
     */
    public final void downsample(short[] buffer, int offset, int packSize) {
        int length = chunkSize / packSize;
        int inputOffset = 0;
        int outputOffset = offset * channels;
        // each downsampled value averages packSize frames over all channels
        for (int i = 0; i < length; i++) {
            int sum = 0;
            inputOffset = i * packSize * channels + outputOffset;
            for (int j = 0; j < packSize * channels; j ++) {
                sum += buffer[inputOffset + j];
            }
            int value = sum / (packSize * channels);
            downsampled[i] = (short) value;
        }
    }

    /**
     * Consumes inputBuffer and appends to outputBuffer, then resamples only the frames this call
     * appended, counted from outputStart. Input shorter than a full chunk stays in inputBuffer for
     * the next call.
     */
    public final void processChunks() {
        int inputLength; short[] buffer;
        int outputStart = outputPos;
        float ratio = rateNumerator / rateDenominator;
        // Within 0.00001 of 1, the whole input is copied straight through, with no chunk-size
        // requirement.
        boolean mustChunk = ratio > 1.00001 || ratio < 0.99999;
        if (!mustChunk) {
            buffer = inputBuffer;
            inputLength = inputCount;
            int outputOffset = outputPos * channels, inputOffset = 0 * channels;
            ensureCapacity(inputLength);
            System.arraycopy(buffer, inputOffset, outputBuffer, outputOffset, inputLength * channels);
            outputPos += inputLength;
            inputCount = 0;
        } else {
            // Nothing is time-scaled until inputCount reaches chunkSize.
            if (inputCount >= chunkSize) {
                int inputOffset = 0;
                do {
                    // Copies at most one chunk of pending frames per pass, so the loop condition
                    // is rechecked before the rest are copied.
                    if (pendingSkip > 0) {
                        int amount = Math.min(chunkSize, pendingSkip);
                        buffer = inputBuffer;
                        ensureCapacity(amount);
                        System.arraycopy(buffer, inputOffset * channels, outputBuffer, outputPos * channels, amount * channels);
                        outputPos += amount;
                        pendingSkip -= amount;
                        inputOffset += amount;
                    } else {
                        int period;
                        buffer = inputBuffer;
                        // Rates above 4000 get packSize sampleRate / 4000, which is 11 at 44100
                        // Hz, so the coarse search runs at roughly 4 kHz.
                        int packSize = sampleRate > 4000 ? sampleRate / 4000 : 1;
                        int maxLag = maxPeriod, minLag = minPeriod;
                        // Only mono input at 4000 Hz or below is searched directly on the raw
                        // samples.
                        if (channels == 1 && packSize == 1) {
                            period = findBestPeriod(buffer, inputOffset, minLag, maxLag);
                        } else {
                            int inputOffset2 = inputOffset;
                            downsample(buffer, inputOffset2, packSize);
                            // Lags are scaled into downsampled units: 110..678 becomes 10..61 at
                            // packSize 11.
                            int lo1 = minLag / packSize, hi1 = maxLag / packSize;
                            period = findBestPeriod(downsampled, 0, lo1, hi1);
                            if (packSize != 1) {
                                // refine the coarse estimate around the downsampled result
                                int expected = period * packSize, eps = packSize * 4;
                                // Searches ±4 packs around the scaled-up estimate, clamped to the
                                // full lag range; a coarse result of 30 gives 286..374.
                                lo1 = expected - eps;
                                hi1 = expected + eps;
                                if (lo1 < minLag) {
                                    lo1 = minLag;
                                }
                                if (hi1 > maxLag) {
                                    hi1 = maxLag;
                                }
                                if (channels == 1) {
                                    period = findBestPeriod(buffer, inputOffset2, lo1, hi1);
                                } else {
                                    // Multi-channel refinement searches a per-frame mono mix, so
                                    // the lags stay in raw frames.
                                    downsample(buffer, inputOffset2, 1);
                                    period = findBestPeriod(downsampled, 0, lo1, hi1);
                                }
                            }
                        }
                        // reuse the previous period unless the new estimate is clearly better
                        int foundPeriod = period;
                        // Uses lastLength instead when all four hold: both values are nonzero, the
                        // worst ratio is at most three times the best, and the best ratio has
                        // grown past 1.5 times the previous one.
                        if (periodRatio != 0 && lastLength != 0 && worstRatio <= periodRatio * 3 && periodRatio + periodRatio > previousPeriod * 3) {
                            period = lastLength;
                        }
                        previousPeriod = periodRatio;
                        // Stores the searched period even when the reused one is applied.
                        lastLength = foundPeriod;
                        // Speeding up: newSampleCount frames are cross-faded from the period start
                        // into the next period, so period + newSampleCount input frames yield
                        // newSampleCount output frames. With period 100 and ratio 3, 50 frames
                        // come from 150. With ratio 1.5, 100 frames come from 200 and pendingSkip
                        // then copies 100 more, giving 200 out of 300.
                        if (ratio > 1.0) {
                            int newSampleCount, newSampleCount2 = period;
                            buffer = inputBuffer;
                            if (ratio >= 2.0f) {
                                newSampleCount = (int) (newSampleCount2 / (ratio - 1.0f));
                            } else {
                                pendingSkip = (int) ((2.0f - ratio) * newSampleCount2 / (ratio - 1.0f));
                                newSampleCount = newSampleCount2;
                            }
                            ensureCapacity(newSampleCount);
                            interpolate(newSampleCount, channels, outputBuffer, outputPos, buffer, inputOffset, buffer, inputOffset + period);
                            outputPos += newSampleCount;
                            inputOffset = inputOffset + period + newSampleCount;
                        } else {
                            int newSampleCount3, inputOffset3, newSampleCount4 = period;
                            buffer = inputBuffer;
                            if (ratio < 0.5f) {
                                newSampleCount3 = (int) (ratio * newSampleCount4 / (1.0f - ratio));
                            } else {
                                pendingSkip = (int) ((ratio + ratio - 1.0f) * newSampleCount4 / (1.0f - ratio));
                                newSampleCount3 = newSampleCount4;
                            }
                            int totalSamples = newSampleCount4 + newSampleCount3;
                            ensureCapacity(totalSamples);
                            System.arraycopy(buffer, inputOffset * channels, outputBuffer, outputPos * channels, newSampleCount4 * channels);
                            interpolate(newSampleCount3, channels, outputBuffer, outputPos + newSampleCount4, buffer, inputOffset + newSampleCount4, buffer, inputOffset);
                            outputPos += totalSamples;
                            inputOffset3 = inputOffset + newSampleCount3;
                            inputOffset = inputOffset3;
                        }
                    }
                } while (inputOffset + chunkSize <= inputCount);
                // Unconsumed frames move to the front, so the next call appends after them.
                int remaining = inputCount - inputOffset;
                buffer = inputBuffer;
                System.arraycopy(buffer, inputOffset * channels, buffer, 0 * channels, remaining * channels);
                inputCount = remaining;
            }
        }
        float rate = rateDenominator;
        if (rate == 1.0f || outputPos == outputStart) {
            return;
        }
        // resample the new output by linear interpolation
        int denominator = (int) (sampleRate / rate), numerator = sampleRate;
        int numerator2, denominator2;
        // Halves both terms until each is at most 16384, which keeps products such as phaseCount *
        // numerator2 small; 44100 and 22050 become 11025 and 5512.
        for (numerator2 = numerator, denominator2 = denominator;
             denominator2 > 16384 || numerator2 > 16384; numerator2 /= 2) {
            denominator2 /= 2;
        }
        int newSampleCount = outputPos - outputStart;
        int requiredCapacity = classCount + newSampleCount;
        // Grows secondaryBuffer by half its capacity plus the new frames when the pending frames
        // would not fit.
        if (requiredCapacity > outputCapacity) {
            outputCapacity += (outputCapacity / 2) + newSampleCount;
            secondaryBuffer = Arrays.copyOf(secondaryBuffer, outputCapacity * channels);
        }
        System.arraycopy(outputBuffer, outputStart * channels, secondaryBuffer, classCount * channels, newSampleCount * channels);
        // The appended frames are taken back out of outputBuffer, and the resampler writes its
        // results from outputStart instead.
        outputPos = outputStart;
        classCount += newSampleCount;
        int sampleIndex = 0;
        // Stops one frame short because each output interpolates between frame sampleIndex and the
        // next; the last frame waits for more input.
        while (sampleIndex < classCount - 1) {
            while (true) {
                int outerOffset = phaseIndex + 1, phase = phaseCount;
                // If the next input position (phaseIndex + 1) / numerator2 is not beyond the next
                // output position phaseCount / denominator2, the input advances one frame.
                // Otherwise one output frame is produced.
                if (outerOffset * denominator2 <= phase * numerator2) {
                    phaseIndex++;
                    // After numerator2 input steps, exactly denominator2 outputs should have been
                    // produced; that equality goes to checkState before both counters restart.
                    if (phaseIndex == numerator2) {
                        phaseIndex = 0;
                        AdUtils2.checkState(phaseCount == denominator2);
                        phaseCount = 0;
                    }
                    sampleIndex++;
                    break;
                }
                ensureCapacity(1);
                for (outerOffset = 0; outerOffset < channels; outerOffset++) {
                    phase = outputPos;
                    int currentOffset = sampleIndex * channels, baseValue = secondaryBuffer[currentOffset + outerOffset], targetValue = secondaryBuffer[currentOffset + outerOffset + channels];
                    currentOffset = phaseCount;
                    // The earlier frame gets weight interp / denominator2. interp equals
                    // denominator2 when the output lands exactly on frame sampleIndex and shrinks
                    // toward 0 as the output nears the next frame.
                    int q = (phaseIndex + 1) * denominator2, interp = q - currentOffset * numerator2;
                    currentOffset = q - phaseIndex * denominator2;
                    outputBuffer[phase * channels + outerOffset] = (short) (((currentOffset - interp) * targetValue + interp * baseValue) / currentOffset);
                }
                phaseCount++;
                outputPos++;
            }
        }
        // Frames already passed are dropped from the front of secondaryBuffer, keeping the last
        // one for the next call.
        if (sampleIndex != 0) {
            buffer = secondaryBuffer;
            int startOffset = sampleIndex * channels,
                    endOffset = 0 * channels,
                    length = classCount - sampleIndex;
            System.arraycopy(buffer, startOffset, buffer, endOffset, length * channels);
            classCount -= sampleIndex;
        }
    }

    /**
     * Linear cross-fade over count frames for each channel: step k writes ((count - k) * rampDown
     * + k * rampUp) / count. Positions are in frames, and count 0 writes nothing. For example,
     * count 4 with rampDown 100 and rampUp 0 gives 100, 75, 50, 25.
     */
    public static void interpolate(int count, int channelCount, short[] out, int outPos, short[] rampDown, int rampDownPos, short[] rampUp, int rampUpPos) {
        int channel = 0;
        while (channel < channelCount) {
            int outIndex = (outPos * channelCount) + channel;
            int upIndex = (rampUpPos * channelCount) + channel;
            int downIndex = (rampDownPos * channelCount) + channel;
            int step = 0;
            while (step < count) {
                out[outIndex] = (short) (((count - step) * rampDown[downIndex] + (rampUp[upIndex] * step)) / count);
                step++;
                outIndex += channelCount;
                upIndex += channelCount;
                downIndex += channelCount;
            }
            channel++;
        }
    }

    /**
     * Makes room for count more frames after outputPos by growing outputBuffer to capacity +
     * capacity / 2 + count frames, with inputCapacity holding the recorded size. For example, 1356
     * with outputPos 1300 and count 100 becomes 2134.
     */
    public final void ensureCapacity(int count) {
        int position = this.outputPos;
        int capacity = this.inputCapacity;
        if (position + count > capacity) {
            int half = capacity / 2;
            this.inputCapacity = (capacity + half) + count;
            this.outputBuffer = Arrays.copyOf(this.outputBuffer, this.inputCapacity * this.channels);
        }
    }

}
