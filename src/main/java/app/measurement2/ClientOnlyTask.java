/*
 * A Callable that begins an operation, checks the manager's app context, and then always throws.
 * It never returns a value on the client side.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class ClientOnlyTask implements Callable {
    public final AppServiceHost context;

    @Override
    public final java.lang.Object call() throws java.lang.Exception {
        AppServiceHost context = this.context;
        // The steps run in a fixed order: begin the operation, require the context, run its state
        // check, then throw.
        context.measurementManager.beginOperation();
        Checks.requireInitialized(context.measurementManager.appContext);
        context.measurementManager.appContext.checkState();
        throw new java.lang.IllegalStateException("Unexpected call on client side");
    }

    public ClientOnlyTask(final AppServiceHost context, final ConditionalUserProperty2 event, final java.lang.String query) {
        super();
        this.context = context;
    }
}
