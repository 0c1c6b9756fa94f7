package app.ads2;

/**
 * A pair of values with a kind. Sample reads use it as the holder they fill in: first is the
 * format being reported and second the DRM session that goes with it (kind 0). Event posts use it
 * to carry an event's handle (first) and payload (second) under the kind given.
 */
public final class ComponentWrapper {
    public final int kind;
    public Object first;
    public Object second;

    public ComponentWrapper() {
        this.kind = 0;
    }

    public ComponentWrapper(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
