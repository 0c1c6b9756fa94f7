package app.packets;

import app.extractor.ContainerExtractor;

/**
 * The packet container's extractor.
 */
public final class PacketExtractor implements ContainerExtractor {
}
