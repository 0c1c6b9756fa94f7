package app.ads2;

/** Flushes the owner's params through its parent's flusher. */
public final class DeferredRunnable implements Runnable {
  public final SignalsCollector owner;

  public DeferredRunnable(SignalsCollector owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    SignalsCollector owner = this.owner;
    // Params are read when run, not at construction, so later changes get flushed.
    owner.parent.flusher.flush(owner.params, false);
  }
}
