package app.ads2;

/**
 * A result source as ResultAdapter hands it out: each get() wraps the source's current value in a
 * new holder.
 */
public final class WrappedResult {
    public final ResultSource result;

    public WrappedResult(ResultSource result) {
        this.result = result;
    }
}
