package app.chunks;

import app.extractor.ContainerExtractor;

/**
 * The chunk container's extractor; flags select its options (0 for none).
 */
public final class ChunkExtractor implements ContainerExtractor {
    public final int flags;

    public ChunkExtractor(int flags) {
        this.flags = flags;
    }
}
