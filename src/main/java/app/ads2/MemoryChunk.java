package app.ads2;

/**
 * One block of memory that a ByteBudget hands out and keeps in its allocations array.
 */
public final class MemoryChunk {
}
