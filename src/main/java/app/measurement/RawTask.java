package app.measurement;

/**
 * What StaticSingleton holds (as RunnableTask). Like the other compiled-in flag sets of this
 * package it caches nothing, so running it has nothing to redo.
 */
public final class RawTask implements RunnableTask {
    @Override
    public final void run() {
    }
}
