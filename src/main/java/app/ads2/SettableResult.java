package app.ads2;

/**
 * A future completed from outside: set, setException and setFuture (all inherited) finish it,
 * the first call wins.
 */
public final class SettableResult extends TypedFutureImpl {
    public SettableResult() {
    }
}
