package app.ads2;

public final class SizeTracker {
    public int mask;
    public boolean hasFlag;
    public boolean hasChange;
    public int limit;
    public int count;
    public boolean hasFlagB;
    public PendingRequest listener;

    public SizeTracker(PendingRequest pendingRequest) {
        this.listener = pendingRequest;
    }

    public final void add(int i) {
        // hasChange becomes true once any positive count is added and stays true afterwards.
        this.hasChange = hasChange || i > 0;
        this.count += i;
    }
}
