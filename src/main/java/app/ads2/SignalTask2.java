package app.ads2;

/**
 * A signal result that keeps what it was built from and which kind it is: kind 0 holds the
 * ConfigSignalCollector whose config name is the signal (ConfigSignalCollector makes one only
 * when that name is set), kind 1 holds a JSONObject of signal values (EmptyJsonCallable passes a
 * new empty one). The first commit does not show how either kind is written into the request's
 * signals, so it does not apply itself to them (it is not a ValueConsumer yet).
 */
public final class SignalTask2 {
    public final Object source;
    public final int kind;

    public SignalTask2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
