package api.client;

/**
 * A TaskApiCall built from a TaskApiCall.Builder; running it calls the builder's remote method.
 */
public final class BatchOperation<A, ResultT> extends TaskApiCall<A, ResultT> {
    public final TaskApiCall.Builder<A, ResultT> builder;

    public BatchOperation(TaskApiCall.Builder<A, ResultT> builder) {
        super(builder.features, builder.autoResolve, builder.version);
        this.builder = builder;
    }
}
