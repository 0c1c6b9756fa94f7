package app.frames;

import app.extractor.ContainerExtractor;

/**
 * The frame container's extractor; flags select its options (0 for none).
 */
public final class FrameExtractor implements ContainerExtractor {
    /** The flags used when none are given. */
    public static final int defaultFlags = 0;

    public final int flags;

    public FrameExtractor(int flags) {
        this.flags = flags;
    }
}
