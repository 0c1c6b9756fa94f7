package app.ads2;

/** What a fling acts on, passed along to the FlingHandler. */
public final class FlingContext {
    public final Object target;

    public FlingContext(Object target) {
        this.target = target;
    }
}
