package app.ads2;

/** A result that carries no payload: the value it holds (null when there is none) and its code. */
public final class EmptyResult {
    public final Object value;
    public final int code;

    public EmptyResult(Object value, int code) {
        this.value = value;
        this.code = code;
    }
}
