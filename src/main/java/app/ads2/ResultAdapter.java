/*
 * Supplier that asks the source for a ResultSource on each get and wraps it in a new
 * WrappedResult.
 */
package app.ads2;

public final class ResultAdapter implements Supplier {
    public final Provider2 source;

    public ResultAdapter(InstanceProvider context2) {
        this.source = context2;
    }

    @Override
    public final Object get() {
        return new WrappedResult((ResultSource) this.source.get());
    }
}
