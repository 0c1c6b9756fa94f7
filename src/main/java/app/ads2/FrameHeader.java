/*
 * Parses a 32-bit MPEG audio frame header into version, layer mode, frame length and samples per
 * frame. parseHeader returns false, and leaves every field unchanged, when the sync bits are
 * missing, when the version or layer is reserved, when the bitrate index is free or invalid, or
 * when the sample-rate index is reserved. The field named bitrate receives the version-scaled
 * SAMPLE_RATES entry, while sampleRate receives the value from the bitrate tables.
 */
package app.ads2;

import mediation.utils.MediationHelper;

public final class FrameHeader {

    public int version;
    public int frameLength;
    public int sampleRate;
    public int samplesPerFrame;
    public int bitrate;

    public int padding;
    public String mode;

    public final boolean parseHeader(int headerData) {
        // The top eleven bits must be the frame sync.
        if ((headerData & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        // Version 3 selects the MPEG-1 tables, 2 halves the SAMPLE_RATES entry, 0 quarters it, and
        // 1 is reserved.
        final int version = (headerData >>> 19) & 3;
        if (version == 1) {
            return false;
        }
        // Layer bits run in reverse: 3 is Layer I, 2 is Layer II and 1 is Layer III, so MODES is
        // indexed by 3 - layer.
        final int layer = (headerData >>> 17) & 3;
        if (layer == 0) {
            return false;
        }
        final int bitrateIndex = (headerData >>> 12) & 0xF;
        if (bitrateIndex == 0 || bitrateIndex == 0xF) {
            // Disallow "free" bitrate.
            return false;
        }
        final int sampleRateIndex = (headerData >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        this.version = version;
        mode = CheckUtils.MODES[3 - layer];
        int sampleRate = CheckUtils.SAMPLE_RATES[sampleRateIndex];
        this.bitrate = sampleRate;
        if (version == 2) {
            this.bitrate = sampleRate = sampleRate / 2;
        } else if (version == 0) {
            this.bitrate = sampleRate = sampleRate / 4;
        }
        final boolean padding = ((headerData >>> 9) & 1) == 1;
        this.samplesPerFrame = layer == 1 ? (version == 3 ? 1152 : 576) : (layer == 2 ? 1152 : 384);
        if (layer == 3) {
            // Layer I.
            this.sampleRate = version == 3 ? CheckUtils.BITRATES_MPEG1_L1[bitrateIndex - 1] : CheckUtils.BITRATES_MPEG2_L1[bitrateIndex - 1];
            this.frameLength = (((12 * this.sampleRate / sampleRate) + (padding ? 1 : 0)) * 4);
        } else {
            // Layer II or III.
            if (version == 3) {
                this.sampleRate = layer == 2 ? CheckUtils.BITRATES_MPEG1_L2[bitrateIndex - 1] : CheckUtils.BITRATES_MPEG1_L3[bitrateIndex - 1];
                this.frameLength = MediationHelper.scaleAndOffset(this.sampleRate, 144, sampleRate, (padding ? 1 : 0));
            } else {
                // Version 2 or 2.5.
                this.sampleRate = CheckUtils.BITRATES_MPEG2_L23[bitrateIndex - 1];
                // MPEG-2 and 2.5 Layer III use a coefficient of 72 instead of 144, in line with
                // their halved 576-sample frames.
                final int extraPadding = layer == 1 ? 72 : 144;
                this.frameLength = MediationHelper.scaleAndOffset(extraPadding, this.sampleRate, sampleRate, (padding ? 1 : 0));
            }
        }
        // Bits 6 and 7 hold the channel mode; a value of 3 stores 1 in padding, and any other
        // value stores 2.
        int extraData = (headerData >> 6) & 3;
        this.padding = extraData == 3 ? 1 : 2;
        return true;
    }
}
