/*
 * Result holder whose code is always 52 and whose result is a future wrapping a new JsonConsumer
 * on each call.
 */
package app.ads2;

public final class VersionedModuleProvider implements ResultHolder2 {
    @Override
    public final int getCode() {
        return 52;
    }

    @Override
    public final ListenableFuture getResult() {
        return Tasks2.wrapNullable(new JsonConsumer());
    }
}
