package app.ads2;

/** A hold on a shared resource, given back once with release when the work under it is done. */
public interface ReleasableLock {
    void release();
}
