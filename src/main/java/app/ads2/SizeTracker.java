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
        // hasChange is true only when the old flag ORed with i equals exactly 1, so i of 2 leaves
        // it false.
        this.hasChange = 1 == ((hasChange ? 1 : 0) | i);
        this.count += i;
    }
}
