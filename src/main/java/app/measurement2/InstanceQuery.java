/*
 * Wraps a single connection query as a Callable: call prepares the owner's app, checks the app's
 * connection with requireInitialized, and forwards the stored package name, event name and user ID
 * to queryInstance. The result is returned as is.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class InstanceQuery implements Callable {
    public final String packageName;
    public final String eventName;

    public final String userId;

    public final AppServiceHost owner;

    public InstanceQuery(final AppServiceHost owner, final String packageName, final String eventName, final String userId) {
        this.owner = owner;
        this.packageName = packageName;
        this.eventName = eventName;
        this.userId = userId;
    }

    @Override
    public final Object call() throws Exception {
        final AppServiceHost owner = this.owner;
        // prepare runs before the connection is read, so the connection field is fetched only
        // afterwards.
        owner.app.prepare();
        final String packageName = this.packageName;
        final String eventName = this.eventName;
        final String userId = this.userId;
        final Connection connection = owner.app.connection;
        // The check runs on the connection immediately before it is queried; anything it throws
        // leaves call through its throws Exception clause.
        Checks.requireInitialized(connection);
        return connection.queryInstance(packageName, eventName, userId);
    }
}
