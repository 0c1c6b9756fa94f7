/*
 * Rates one video track against TrackCapabilities and the renderer's formatSupport bits. All
 * fields are computed once in the constructor from the inherited cell's frame rate, size, bitrate
 * and mime type. getSize exposes the resulting level 0 to 2, and matches compares mime type,
 * secure flag and hardware flag.
 */
package app.ads2;

public final class VideoTrackSupport
        extends Placement2 {
    public final TrackCapabilities format;
    public final boolean frameRateSupported;
    public final boolean sizeSupported;
    public final boolean formatSupport;
    public final int supportedFlags;
    public final int preferredIndex;
    public final boolean secureSupported;
    public final boolean hardwareAccelerated;
    public final int codecRank;
    public final int supportLevel;
    public final int pixelCount;
    public final int bitrate;

    public VideoTrackSupport(
            int rendererIndex, TrackGroup2 group, int trackIndex,
            TrackCapabilities format, int formatSupport, boolean allowAllCodecSupport) {
        super(rendererIndex, group, trackIndex);
        this.format = format;
        // Mask for the level-2 test: 24 accepts either bit 8 or bit 16, while 16 accepts bit 16
        // only.
        int requiredFormatSupport = format.relaxedAdaptation ? 24 : 16;
        // Frame rate passes if it is unknown (-1) or within the fixed limit, and only when
        // allowAllCodecSupport is set.
        boolean isWithinMaxConstraints = allowAllCodecSupport &&
                (this.cell.frameRate == -1 || this.cell.frameRate <= 2.1474836E9f);
        this.frameRateSupported = isWithinMaxConstraints;

        // Each of width, height, frame rate and bitrate must be unknown (-1) or non-negative.
        isWithinMaxConstraints = allowAllCodecSupport && (this.cell.width == -1 || this.cell.width >= 0) &&
                (this.cell.height == -1 || this.cell.height >= 0) &&
                (this.cell.frameRate == -1 || this.cell.frameRate >= 0) &&
                (this.cell.bitrate == -1 || this.cell.bitrate >= 0);
        this.sizeSupported = isWithinMaxConstraints;

        this.formatSupport = TrackSelector.isFormatSupported(formatSupport, false);
        this.bitrate = this.cell.bitrate;
        // For example 1920 by 1080 gives 2073600, and an unknown width or height gives -1.
        this.pixelCount = this.cell.width != -1 && this.cell.height != -1 ? this.cell.width * this.cell.height : -1;

        this.supportedFlags = Integer.bitCount(0);
        int preferredIndex = Integer.MAX_VALUE;
        // Position of the first codec name equal to the mime type. Integer.MAX_VALUE when the name
        // is absent or the mime type is null, which exceeds any list position.
        for (int i = 0; i < format.codecNames.size(); i++) {
            if (this.cell.mimeType != null && this.cell.mimeType.equals(format.codecNames.get(i))) {
                preferredIndex = i;
                break;
            }
        }
        this.preferredIndex = preferredIndex;
        // Of bits 128 and 256 only 128 may be set, so 128 gives true and 384 gives false.
        this.secureSupported = (formatSupport & 384) == 128;
        this.hardwareAccelerated = (formatSupport & 64) == 64;
        this.codecRank = calculateCodecRank(this.cell.mimeType);

        // Level 1 needs support under decoderSupported plus a passing frame rate or isAllowed.
        // Level 2 also needs strict support, size and frame-rate checks, a known bitrate and a bit
        // in the mask. E.g. with relaxedAdaptation off, only bit 8 set stays at 1.
        int level = 0;
        if (TrackSelector.isFormatSupported(formatSupport, this.format.decoderSupported) && (this.frameRateSupported || this.format.isAllowed)) {
            level = 1;
            if (TrackSelector.isFormatSupported(formatSupport, false) && this.sizeSupported && this.frameRateSupported &&
                    this.cell.bitrate != -1 && (formatSupport & requiredFormatSupport) != 0) {
                level = 2;
            }
        }
        this.supportLevel = level;
    }

    /**
     * Higher rank for the listed video mime types, e.g. "video/hevc" gives 3; null or unlisted
     * types give 0.
     */
    private static int calculateCodecRank(String mimeType) {
        int rank = 0;
        if (mimeType != null) {
            switch (mimeType) {
                case "video/dolby-vision":
                    rank = 5;
                    break;
                case "video/av01":
                    rank = 4;
                    break;
                case "video/hevc":
                    rank = 3;
                    break;
                case "video/x-vnd.on2.vp9":
                    rank = 2;
                    break;
                case "video/avc":
                    rank = 1;
                    break;
            }
        }
        return rank;
    }

    /**
     * Throws ClassCastException if other is not a VideoTrackSupport.
     */
    @Override
    public final boolean matches(Placement2 other) {
        VideoTrackSupport otherTrack = (VideoTrackSupport) other;
        return ConfigConstants.areEqual(this.cell.mimeType, otherTrack.cell.mimeType) &&
                this.secureSupported == otherTrack.secureSupported &&
                this.hardwareAccelerated == otherTrack.hardwareAccelerated;
    }

    @Override
    public final int getSize() { return this.supportLevel; }
}
