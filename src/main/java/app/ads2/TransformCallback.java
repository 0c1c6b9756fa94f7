package app.ads2;

/**
 * Runs the transformer on the database a load produced. A failing transformer or a database that
 * could not be opened is only logged.
 */
public final class TransformCallback implements ResultCallback2 {
    public final Transformer transformer;

    public TransformCallback(Transformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            this.transformer.transform(result);
        } catch (Exception e) {
            AdLog.errorWithString("Error executing function on offline signal database: " + e.getMessage());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        AdLog.errorWithString("Failed to get offline signal database: " + throwable.getMessage());
    }
}
