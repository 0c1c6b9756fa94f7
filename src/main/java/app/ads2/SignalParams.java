package app.ads2;

/** The four arguments a signal task passes, in this order, to the method it invokes. */
public final class SignalParams {
    public final Object args;
    public final Object target;
    public final Object key;
    public final Object flags;

    public SignalParams(Object args, Object target, Object key, Object flags) {
        this.args = args;
        this.target = target;
        this.key = key;
        this.flags = flags;
    }
}
