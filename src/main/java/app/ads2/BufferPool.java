package app.ads2;

/** The buffer pool that MediaUtil shares process-wide (MediaUtil.sharedPool). */
public final class BufferPool {
}
